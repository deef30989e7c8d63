/*
 * Fetches line-up data, typed as commentary responses, for a match id: each id set on the trigger
 * creates a new repository, and that repository's LiveData becomes the exposed result.
 */
package com.draneTix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.draneTix.model.MatchCommentaryResponse
import com.draneTix.model.repositories.MatcheLineUpRepository

class MatcheLineUpViewModel(id: Int) : ViewModel() {
    private val reloadTrigger = MutableLiveData<Int>()
    /**
     * switchMap detaches the previous id's repository, so stale results never reach observers.
     */
    private val mutableLiveData = Transformations.switchMap(reloadTrigger) {
        return@switchMap MatcheLineUpRepository(it).getDataFromServer()
    }

    val dataRepository: LiveData<MatchCommentaryResponse>
        get() = mutableLiveData


    init {
        refreshData(id)
    }


    fun refreshData(id: Int) {
        // Main-thread only.
        reloadTrigger.value = id
    }

}
