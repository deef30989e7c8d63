package app.matchDetail.sourceData

import com.draneTix.newUI.matchDetail.MatchDetailViewModel
import core.Resource
import core.ResourceStatus

/**
 * Every call first publishes LOADING; an offline check then replaces it with ERROR and returns
 * before any request is made.
 */
suspend fun MatchDetailViewModel.requestSourceData(id: Int) {
    state.value = Resource(ResourceStatus.LOADING, null, null)
    if (networkChecker.isOnline().not()) {
        state.value = Resource(ResourceStatus.ERROR, null, "No internet connection")
        return
    }
    val sourceData = championRepository.api.getSourceData(id)
    if (sourceData.isSuccess()) {
        state.value = Resource(ResourceStatus.SUCCESS, sourceData.body(), null)
    } else {
        state.value = Resource(ResourceStatus.ERROR, null, sourceData.toString())
    }
}
