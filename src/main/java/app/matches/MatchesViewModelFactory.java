/*
 * Supplies MatchesViewModel instances through the androidx.hilt assisted-factory interface, using
 * injected providers for its two dependencies.
 */
package app.matches;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.draneTix.newUI.home.matches_tab.MatchesViewModel;

import app.repository.ChampionRepository;
import app.util.AppContextHolder;
import javax.inject.Provider;

/**
 * Each create() call pulls a fresh ChampionRepository and AppContextHolder from the providers, then
 * builds a MatchesViewModel.
 */
public final class MatchesViewModelFactory implements ViewModelAssistedFactory<MatchesViewModel> {
    /**
     * Providers are held rather than instances, so each dependency is resolved only when create
     * runs.
     */
    public final Provider<ChampionRepository> championRepositoryProvider;
    public final Provider<AppContextHolder> appContextHolderProvider;

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public MatchesViewModel create(SavedStateHandle state) {
        // The SavedStateHandle is not passed on; the view model gets only the repository and the
        // context holder.
        return new MatchesViewModel(this.championRepositoryProvider.get(), this.appContextHolderProvider.get());
    }

    public MatchesViewModelFactory(Provider<ChampionRepository> championRepositoryProvider, Provider<AppContextHolder> appContextHolderProvider) {
        this.championRepositoryProvider = championRepositoryProvider;
        this.appContextHolderProvider = appContextHolderProvider;
    }
}
