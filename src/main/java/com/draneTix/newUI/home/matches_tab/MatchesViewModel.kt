/*
 * Loads the matches for a given date from the repository and publishes the progress on
 * matchesLiveData: LOADING, then SUCCESS with the body or ERROR with a message. A missing network,
 * an IOException and a non-2xx reply each end the load with ERROR.
 */
package com.draneTix.newUI.home.matches_tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draneTix.data.model.MatchesResponse
import app.repository.ChampionRepository
import app.util.AppContextHolder
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import kotlinx.coroutines.launch
import java.io.IOException

class MatchesViewModel(private val mainRepository: ChampionRepository, private val networkHelper: AppContextHolder) : ViewModel() {

    val matchesLiveData = MutableLiveData<Resource<MatchesResponse>>()

    /**
     * Each call launches its own coroutine, so overlapping calls may post their results in either
     * order, and the last one to finish wins.
     */
    fun loadMatches(date:String) {
        viewModelScope.launch {
            matchesLiveData.value = Resource(ResourceStatus.LOADING, null, null)
            if (!networkHelper.isNetworkAvailable()) {
                matchesLiveData.value = Resource(ResourceStatus.ERROR, null, "No internet connection")
                return@launch
            }
            val response = try {
                mainRepository.getMatches(date)
            } catch (e: IOException) {
                matchesLiveData.value = Resource(ResourceStatus.ERROR, null, e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                matchesLiveData.value = Resource(ResourceStatus.SUCCESS, response.body(), null)
            } else {
                matchesLiveData.value = Resource(ResourceStatus.ERROR, null, response.toString())
            }
        }
    }
}
