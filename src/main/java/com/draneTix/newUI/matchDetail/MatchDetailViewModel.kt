/*
 * Fetches a match's details by ID and exposes the result as StateFlows that a screen collects.
 * Every flow starts at INIT, which lets a collector tell "never requested" from LOADING. Within
 * this file only detailsState is updated, moving to LOADING and then to SUCCESS with the body or
 * ERROR with a message.
 */
package com.draneTix.newUI.matchDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draneTix.data.model.MatchDetailsResponse
import com.draneTix.data.model.MatchSettingSourceResponse
import app.repository.ChampionRepository
import app.repository.MainRepository
import app.util.AppContextHolder
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.IOException

class MatchDetailViewModel constructor(val mainRepository: ChampionRepository,
                                       val networkHelper: AppContextHolder,
                                       val ipRepository: MainRepository) : ViewModel(){


    val detailsState = MutableStateFlow<Resource<MatchDetailsResponse>>(Resource(ResourceStatus.INIT, null, null))
    val settingState = MutableStateFlow<Resource<MatchSettingSourceResponse>>(Resource(ResourceStatus.INIT, null, null))
    val stringState = MutableStateFlow<Resource<String>>(Resource(ResourceStatus.INIT, null, null))

    /**
     * Each call launches a new coroutine in viewModelScope, so the work stops when the view model
     * is cleared, and overlapping calls finish in no fixed order.
     */
    fun requestData(matchID: String) {
        viewModelScope.launch {
            detailsState.value = Resource(ResourceStatus.LOADING, null, null)
            if (!networkHelper.isNetworkAvailable()) {
                detailsState.value = Resource(ResourceStatus.ERROR, null, "No internet connection")
                return@launch
            }
            val response = try {
                // Only an IOException is caught here; its text becomes the error message.
                mainRepository.getMatchDetails(matchID)
            } catch (e: IOException) {
                detailsState.value = Resource(ResourceStatus.ERROR, null, e.toString())
                return@launch
            }
            if (response.isSuccessful) {
                detailsState.value = Resource(ResourceStatus.SUCCESS, response.body(), null)
            } else {
                detailsState.value = Resource(ResourceStatus.ERROR, null, response.toString())
            }
        }
    }

}
