/*
 * Exposes the chat groups LiveData from a single repository request made when the view model is
 * created; nothing asks for it again.
 */
package com.draneTix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.draneTix.model.ChatsGroupsResponse
import com.draneTix.model.repositories.ChatsGroupsRepository

class ChatsGroupsViewModel : ViewModel() {
    private val mutableLiveData = ChatsGroupsRepository().getDataFromServer()

    fun getDataRepository(): LiveData<ChatsGroupsResponse> = mutableLiveData
}
