/*
 * Fetches channel data for a match id: each id set on the trigger creates a new repository, and
 * that repository's LiveData becomes the exposed result.
 */
package com.draneTix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.draneTix.model.MatchChannelResponse
import com.draneTix.model.repositories.MatcheChannelsRepository

class MatcheChannelsViewModel(id: Int) : ViewModel() {
    private val reloadTrigger = MutableLiveData<Int>()
    /**
     * When a new id arrives, switchMap stops forwarding the old repository's results.
     */
    private val mutableLiveData = Transformations.switchMap(reloadTrigger) {
        return@switchMap MatcheChannelsRepository(it).getDataFromServer()
    }

    val dataRepository: LiveData<MatchChannelResponse>
        get() = mutableLiveData


    init {
        // Runs at construction, so loading starts without an explicit refresh call.
        refreshData(id)
    }


    fun refreshData(id: Int) {
        reloadTrigger.value = id
    }

}
