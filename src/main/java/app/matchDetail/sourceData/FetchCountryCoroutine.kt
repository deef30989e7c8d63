package app.matchDetail.sourceData

import com.draneTix.data.model.IPResponse
import com.draneTix.data.model.Resource
import com.draneTix.data.model.ResourceStatus
import com.draneTix.newUI.matchDetail.MatchDetailViewModel

suspend fun MatchDetailViewModel.fetchCountry() {
    // LOADING is emitted before the request so observers can show progress; every call then ends
    // with exactly one SUCCESS or ERROR.
    countryFlow.value = Resource(ResourceStatus.LOADING, null, null)

    val result = repository.getIpInfo()
    if (result.isSuccessful) {
        // A successful response with no body still reports SUCCESS, with a null country.
        countryFlow.value = Resource(ResourceStatus.SUCCESS, (result.data as IPResponse?)?.country, null)
    } else {
        countryFlow.value = Resource(
            ResourceStatus.ERROR,
            null,
            result.error.toString()
        )
    }
}
