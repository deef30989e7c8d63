/*
 * Creates a new ChannelsViewModel whatever class is requested; the unchecked cast assumes callers
 * ask for that type.
 */
package com.draneTix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomChannelsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChannelsViewModel() as T
}
