/*
 * Creates a new ChatsGroupsViewModel whatever class is requested; the unchecked cast assumes
 * callers ask for that type.
 */
package com.draneTix.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CustomChatsGroupsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatsGroupsViewModel() as T
}
