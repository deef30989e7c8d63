package com.draneTix.newUI.home.champions_tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.AppContextHolder
import common.Resource
import repository.ChampionRepository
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
