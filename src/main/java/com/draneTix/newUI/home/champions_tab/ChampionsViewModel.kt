/*
 * Holds the champions result as LiveData of Resource<ChampionResponse>, which has no value until
 * one is set, with its repository and network helper supplied through the constructor.
 */
package com.draneTix.newUI.home.champions_tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.AppContextHolder
import com.draneTix.utils.Resource
import app.repository.ChampionRepository
import com.draneTix.data.model.ChampionResponse

class ChampionsViewModel (
    val mainRepository: ChampionRepository,
    val networkHelper: AppContextHolder
) : ViewModel() {
    val championsResult = MutableLiveData<Resource<ChampionResponse>>()


}
