package com.draneTix.newUI.home.matches_tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.draneTix.data.model.NewApkResponse
import app.repository.ChampionRepository
import app.util.AppContextHolder
import com.draneTix.utils.Resource

class ApkVersionViewModel(private val mainRepository: ChampionRepository, private val networkHelper: AppContextHolder) : ViewModel() {

    /**
     * Holds the latest apk check as a Resource; observers read its status, data and message.
     */
    val apkResult = MutableLiveData<Resource<NewApkResponse>>()
}
