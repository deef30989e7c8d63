/*
 * Holds the channel settings screen's state as a flow of Resource<String>, starting at INIT with
 * no data and no message.
 */
package com.draneTix.newUI.channelSetting

import androidx.lifecycle.ViewModel
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import app.repository.MainRepository
import kotlinx.coroutines.flow.MutableStateFlow

class ChannelSettingViewModel(
    val mainRepository: MainRepository
) : ViewModel() {

    val settingState = MutableStateFlow<Resource<String>>(Resource(ResourceStatus.INIT, null, null))

}
