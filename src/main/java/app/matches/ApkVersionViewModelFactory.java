/*
 * Builds ApkVersionViewModel instances for Hilt's assisted view-model factory path. It holds
 * providers rather than instances, so each create call asks them for its dependencies at that
 * moment.
 */
package app.matches;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.draneTix.newUI.home.matches_tab.ApkVersionViewModel;

import app.repository.ChampionRepository;
import app.util.AppContextHolder;
import javax.inject.Provider;

/**
 * Each create() call pulls a fresh ChampionRepository and AppContextHolder from the providers, then
 * builds an ApkVersionViewModel from them.
 */
public final class ApkVersionViewModelFactory implements ViewModelAssistedFactory<ApkVersionViewModel> {
    public final Provider<ChampionRepository> championRepositoryProvider;
    public final Provider<AppContextHolder> appContextHolderProvider;

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ApkVersionViewModel create(SavedStateHandle state) {
        return new ApkVersionViewModel(this.championRepositoryProvider.get(), this.appContextHolderProvider.get());
    }

    public ApkVersionViewModelFactory(Provider<ChampionRepository> championRepositoryProvider, Provider<AppContextHolder> appContextHolderProvider) {
        this.championRepositoryProvider = championRepositoryProvider;
        this.appContextHolderProvider = appContextHolderProvider;
    }
}
