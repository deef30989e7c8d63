package app.matchDetail.sourceData

import com.draneTix.data.model.IPResponse
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import com.draneTix.newUI.matchDetail.MatchDetailViewModel

suspend fun MatchDetailViewModel.fetchCountry() {
    // LOADING is emitted before the request so observers can show progress; every call then ends
    // with exactly one SUCCESS or ERROR.
    stringState.value = Resource(ResourceStatus.LOADING, null, null)

    val result = ipRepository.getIpInfo()
    if (result.isSuccessful) {
        // A successful response with no body still reports SUCCESS, with a null country.
        stringState.value = Resource(ResourceStatus.SUCCESS, (result.body() as IPResponse?)?.country, null)
    } else {
        stringState.value = Resource(
            ResourceStatus.ERROR,
            null,
            result.errorBody().toString()
        )
    }
}
