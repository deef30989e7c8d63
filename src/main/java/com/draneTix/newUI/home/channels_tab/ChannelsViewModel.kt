/*
 * Loads the channel list and publishes each stage on channelsResult: LOADING first, then SUCCESS
 * with the response body, or ERROR with a message when there is no network, an IOException occurs
 * or the response is unsuccessful.
 */
package com.draneTix.newUI.home.channels_tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.AppContextHolder
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import app.repository.ChampionRepository
import com.draneTix.data.model.ChannelsResponse
import kotlinx.coroutines.launch
import java.io.IOException

class ChannelsViewModel(
    private val mainRepository: ChampionRepository,
    private val networkHelper: AppContextHolder
) : ViewModel() {
    val channelsResult = MutableLiveData<Resource<ChannelsResponse>>()

    fun requestData() {
        viewModelScope.launch {
            // Setting value directly is allowed here because viewModelScope launches on the main
            // thread.
            channelsResult.value = Resource(ResourceStatus.LOADING, null, null)
            if (!networkHelper.isNetworkAvailable()) {
                channelsResult.value = Resource(ResourceStatus.ERROR, null, "No internet connection")
                return@launch
            }
            // Only IOException is caught and reported as ERROR with its toString; any other
            // exception is not caught here.
            val response = try {
                mainRepository.api.getChannels()
            } catch (e: IOException) {
                channelsResult.value = Resource(ResourceStatus.ERROR, null, e.toString())
                return@launch
            }
            // An unsuccessful response gives ERROR with the response's string form, while a
            // successful one gives SUCCESS even if the body is null.
            if (response.isSuccessful) {
                channelsResult.value = Resource(ResourceStatus.SUCCESS, response.body(), null)
            } else {
                channelsResult.value = Resource(ResourceStatus.ERROR, null, response.toString())
            }
        }
    }

}
