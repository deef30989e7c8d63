/*
 * Builds a TalmeVioViewModel for Hilt's assisted ViewModel creation, taking the repository and the
 * context holder from injected providers.
 */
package com.draneTix.newUI.championDetails;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;
import app.repository.ChampionRepository;
import app.util.AppContextHolder;

/**
 * Defines how to instantiate {@link TalmeVioViewModel}.
 */
public final class TalmeVioViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    public final Provider<ChampionRepository> championRepositoryProvider;
    public final Provider<AppContextHolder> appContextHolderProvider;

    public TalmeVioViewModelFactory(
            Provider<ChampionRepository> championRepositoryProvider,
            Provider<AppContextHolder> appContextHolderProvider) {
        this.championRepositoryProvider = championRepositoryProvider;
        this.appContextHolderProvider = appContextHolderProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The providers are resolved only here, once per created ViewModel. The SavedStateHandle
        // is not passed on, so the ViewModel gets no saved state from this factory.
        return new TalmeVioViewModel(championRepositoryProvider.get(), appContextHolderProvider.get());
    }
}
