/*
 * Channel list whose data source restarts on demand. Every value set on reloadTrigger makes
 * switchMap start a fresh repository request and follow only that one.
 */
package com.draneTix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.draneTix.model.ChannelsResponse
import com.draneTix.model.repositories.ChannelsRepository

class ChannelsViewModel : ViewModel() {
    private val reloadTrigger = MutableLiveData<Boolean>()
    private val mutableLiveData = Transformations.switchMap(reloadTrigger) {
        return@switchMap ChannelsRepository().getDataFromServer()
    }

    fun getDataRepository(): LiveData<ChannelsResponse> = mutableLiveData

    init {
        refreshData(true)
    }

    fun refreshData(refresh: Boolean) {
        // Any value, true or false, reloads; setting value must happen on the main thread.
        reloadTrigger.value = refresh
    }
}
