/*
 * Passes the date given to the factory into each HomeMatchesViewModel it makes, ignoring the
 * requested class.
 */
package com.draneTix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomHomeMatchesViewModelFactory(private val date: String) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeMatchesViewModel(date) as T
}
