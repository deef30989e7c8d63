/*
 * Loads the country for the device's current IP address and publishes it as a Resource into a
 * state flow. Two view-model extensions bind this to their own flow and repository. The flow goes
 * to LOADING, then either to SUCCESS with the country or to ERROR with a message.
 */
package app.matchDetail.sourceData

import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import com.draneTix.newUI.matchDetail.MatchDetailViewModel
import com.draneTix.newUI.channelSetting.ChannelSettingViewModel
import app.repository.MainRepository
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.IOException

suspend fun MatchDetailViewModel.fetchCountry() { fetchCountry(stringState, ipRepository) }

suspend fun ChannelSettingViewModel.loadCountry() { fetchCountry(settingState, mainRepository) }

suspend fun fetchCountry(countryFlow: MutableStateFlow<Resource<String>>, repository: MainRepository) {
    // Set before the request so collectors can show progress; every completed path overwrites it.
    countryFlow.value = Resource(ResourceStatus.LOADING, null, null)

    val result = try {
        repository.getIpInfo()
    } catch (e: IOException) {
        // Only IOException is caught here. Any other exception leaves the flow at LOADING and
        // propagates to the caller.
        countryFlow.value = Resource(ResourceStatus.ERROR, null, e.toString())
        return
    }
    if (result.isSuccessful) {
        // The country can be null even on success, when data is null.
        countryFlow.value = Resource(ResourceStatus.SUCCESS, result.data?.country, null)
    } else {
        countryFlow.value = Resource(
            ResourceStatus.ERROR,
            null,
            result.error.toString()
        )
    }
}
