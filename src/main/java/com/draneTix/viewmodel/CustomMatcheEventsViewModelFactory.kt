/*
 * Passes the id given to the factory into each MatcheEventsViewModel it makes, ignoring the
 * requested class.
 */
package com.draneTix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomMatcheEventsViewModelFactory(private val id: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MatcheEventsViewModel(id) as T
}
