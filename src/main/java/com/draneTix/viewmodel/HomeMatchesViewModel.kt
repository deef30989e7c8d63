/*
 * Loads match data for a date: each date set on the trigger creates a new repository, and that
 * repository's LiveData becomes the exposed result.
 */
package com.draneTix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.draneTix.model.MatchesResponse
import com.draneTix.model.repositories.HomeMatchesRepository

class HomeMatchesViewModel(private val date: String) : ViewModel() {
    private val reloadTrigger = MutableLiveData<String>()
    /**
     * switchMap drops the previous repository's source, so observers receive only the latest
     * date's data.
     */
    private val mutableLiveData = Transformations.switchMap(reloadTrigger) {
        return@switchMap HomeMatchesRepository(it).getDataFromServer()
    }

    val dataRepository: LiveData<MatchesResponse>
        get() = mutableLiveData


    init {
        refreshData(date)
    }

    fun refreshData(date: String) {
        // Assigning value must happen on the main thread.
        reloadTrigger.value = date
    }

}
