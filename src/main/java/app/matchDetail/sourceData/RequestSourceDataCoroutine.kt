/*
 * Fetches the source data for one match and reports progress through settingState. It sets loading
 * first, then an error for no network, an IOException or a non-successful response, and otherwise
 * success with the response body.
 */
package app.matchDetail.sourceData

import com.draneTix.newUI.matchDetail.MatchDetailViewModel
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import java.io.IOException

suspend fun MatchDetailViewModel.requestSourceData(id: Int) {
    settingState.value = Resource(ResourceStatus.LOADING, null, null)
    if (networkHelper.isNetworkAvailable().not()) {
        settingState.value = Resource(ResourceStatus.ERROR, null, "No internet connection")
        return
    }
    // Only IOException is caught here, so other exceptions reach the calling coroutine.
    val sourceData = try {
        mainRepository.api.getSourceData(id)
    } catch (e: IOException) {
        settingState.value = Resource(ResourceStatus.ERROR, null, e.toString())
        return
    }
    if (sourceData.isSuccessful) {
        settingState.value = Resource(ResourceStatus.SUCCESS, sourceData.body(), null)
    } else {
        settingState.value = Resource(ResourceStatus.ERROR, null, sourceData.toString())
    }
}
