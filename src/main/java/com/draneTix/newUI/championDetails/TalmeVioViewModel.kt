/*
 * Loads detail data for one entry through ChampionRepository and exposes each step as a Resource
 * in a StateFlow. Each call to requestData emits LOADING first, then exactly one SUCCESS or ERROR.
 */
package com.draneTix.newUI.championDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draneTix.data.model.ChampionDetailsResponse
import app.util.AppContextHolder
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.repository.ChampionRepository
import java.io.IOException

class TalmeVioViewModel(
    private val mainRepository: ChampionRepository,
    private val networkHelper: AppContextHolder
) : ViewModel() {

    /**
     * The state starts as INIT with no data and no message until requestData is first called.
     */
    private val _state = MutableStateFlow(Resource<ChampionDetailsResponse>(ResourceStatus.INIT, null, null))
    val state: StateFlow<Resource<ChampionDetailsResponse>> get() = _state

    fun requestData(championId: String) {
        viewModelScope.launch {
            _state.value = Resource(ResourceStatus.LOADING, null, null)

            // When there is no connection, an ERROR is published without calling the API.
            if (networkHelper.isNetworkConnected()) {
                try {
                    val result = mainRepository.api.getChampionDetails(championId)

                    if (result.isSuccessful) {
                        // A successful response may still carry a null body, which is published as
                        // SUCCESS with null data.
                        _state.value = Resource(ResourceStatus.SUCCESS, result.body(), null)
                    } else {
                        // For non-success HTTP responses, the response's toString text becomes the
                        // error message.
                        _state.value = Resource(ResourceStatus.ERROR, null, result.toString())
                    }
                } catch (e: IOException) {
                    // Only IOException is caught and turned into an ERROR state. Other exceptions
                    // propagate out of the coroutine.
                    _state.value = Resource(ResourceStatus.ERROR, null, e.message ?: e.toString())
                }
            } else {
                _state.value = Resource(ResourceStatus.ERROR, null, "No internet connection")
            }
        }
    }
}
