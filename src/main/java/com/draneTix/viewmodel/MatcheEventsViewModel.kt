/*
 * Serves match events by id: each id set on the trigger creates a new repository, and that
 * repository's LiveData becomes the exposed result.
 */
package com.draneTix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.draneTix.model.EventsResponse
import com.draneTix.model.repositories.MatcheEventsRepository

class MatcheEventsViewModel(id: Int) : ViewModel() {
    private val reloadTrigger = MutableLiveData<Int>()
    /**
     * Only the repository for the most recent id feeds observers; older sources are detached.
     */
    private val mutableLiveData = Transformations.switchMap(reloadTrigger) {
        return@switchMap MatcheEventsRepository(it).getDataFromServer()
    }

    val dataRepository: LiveData<EventsResponse>
        get() = mutableLiveData


    init {
        refreshData(id)
    }


    fun refreshData(id: Int) {
        // Assigning value requires the main thread.
        reloadTrigger.value = id
    }

}
