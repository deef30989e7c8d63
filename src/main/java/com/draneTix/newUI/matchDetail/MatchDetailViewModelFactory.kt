/*
 * Builds a MatchDetailViewModel for Hilt, resolving its two repositories and context holder from
 * providers at creation time.
 */
package com.draneTix.newUI.matchDetail

import androidx.hilt.lifecycle.ViewModelAssistedFactory
import androidx.lifecycle.SavedStateHandle
import app.repository.ChampionRepository
import app.repository.MainRepository
import app.util.AppContextHolder
import javax.inject.Provider

class MatchDetailViewModelFactory(
    private val repository: Provider<ChampionRepository>,
    private val contextHolder: Provider<AppContextHolder>,
    private val mainRepository: Provider<MainRepository>
) : ViewModelAssistedFactory<MatchDetailViewModel> {
    /**
     * The handle is ignored, so no saved state reaches the ViewModel through this factory.
     */
    override fun create(handle: SavedStateHandle): MatchDetailViewModel =
        MatchDetailViewModel(repository.get(), contextHolder.get(), mainRepository.get())
}
