/*
 * Builds a ChannelsViewModel for Hilt's assisted ViewModel creation, drawing its repository and
 * context holder from injected providers.
 */
package com.draneTix.newUI.home.channels_tab;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.repository.ChampionRepository;
import app.util.AppContextHolder;

/**
 * Defines how to instantiate {@link ChannelsViewModel}.
 */
public final class ChannelsViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    public final Provider<ChampionRepository> repositoryProvider;
    public final Provider<AppContextHolder> contextHolderProvider;

    public ChannelsViewModelFactory(Provider<ChampionRepository> repositoryProvider,
                                    Provider<AppContextHolder> contextHolderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextHolderProvider = contextHolderProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each provider is asked only when a ViewModel is created. The SavedStateHandle is
        // dropped, so no saved state reaches ChannelsViewModel this way.
        return new ChannelsViewModel(repositoryProvider.get(), contextHolderProvider.get());
    }
}
