package com.draneTix.newUI.home.channels_tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.AppContextHolder
import common.Resource
import app.repository.ChampionRepository
import com.draneTix.data.model.ChannelsResponse

class ChannelsViewModel(
    private val mainRepository: ChampionRepository,
    private val networkHelper: AppContextHolder
) : ViewModel() {
    /**
     * Holds the latest channels load result; it holds no value until something posts one.
     */
    val channelsResult = MutableLiveData<Resource<ChannelsResponse>>()

}
