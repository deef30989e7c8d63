package com.draneTix.newUI.channelSetting

import androidx.lifecycle.ViewModel
import common.Resource
import common.ResourceStatus
import app.repository.MainRepository
import kotlinx.coroutines.flow.MutableStateFlow

class ChannelSettingViewModel(
    private val mainRepository: MainRepository
) : ViewModel() {

    /**
     * Starts in INIT with no data and no message, so observers can tell nothing has been requested
     * yet.
     */
    val settingState = MutableStateFlow<Resource<String>>(Resource(ResourceStatus.INIT, null, null))

}
