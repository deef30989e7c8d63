/*
 * Checks with the backend whether a newer package exists and reports each stage on newApkResponse
 * as a Resource. An observer first sees LOADING, then either SUCCESS with the parsed body or ERROR
 * with a message. The work runs in viewModelScope, so it stops when the view model is cleared.
 */
package com.draneTix.newUI.home.matches_tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.draneTix.data.model.NewApkResponse
import app.repository.ChampionRepository
import app.util.AppContextHolder
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import kotlinx.coroutines.launch
import java.io.IOException

class ApkVersionViewModel(private val mainRepository: ChampionRepository, private val networkHelper: AppContextHolder) : ViewModel() {

    val newApkResponse = MutableLiveData<Resource<NewApkResponse>>()

    // Asks the backend whether a package newer than the installed version exists.
    fun checkApkVersion(version: String?) {
        viewModelScope.launch {
            newApkResponse.value = Resource(ResourceStatus.LOADING, null, null)
            if (!networkHelper.isNetworkAvailable()) {
                newApkResponse.value = Resource(ResourceStatus.ERROR, null, "No internet connection")
                return@launch
            }
            val response = try {
                // Only an IOException becomes an ERROR state here; other exceptions are not
                // caught.
                mainRepository.api.getApkVersion(version)
            } catch (e: IOException) {
                newApkResponse.value = Resource(ResourceStatus.ERROR, null, e.toString())
                return@launch
            }
            // For a reply outside 200–299, the message is the response's toString, not its error
            // body.
            newApkResponse.value = if (response.isSuccessful) Resource(ResourceStatus.SUCCESS, response.body(), null)
            else Resource(ResourceStatus.ERROR, null, response.toString())
        }
    }
}
