package com.draneTix.newUI.home.champions_tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.AppContextHolder
import common.Resource
import app.repository.ChampionRepository
import com.draneTix.data.model.ChampionResponse

class ChampionsViewModel (
    private val mainRepository: ChampionRepository,
    private val networkHelper: AppContextHolder
) : ViewModel() {
    /**
     * Holds the latest champions load result; it holds no value until something posts one.
     */
    val championsResult = MutableLiveData<Resource<ChampionResponse>>()


}
