/*
 * Creates ChampionsViewModel instances for the assisted-factory ViewModel mechanism, passing in a
 * ChampionRepository and an AppContextHolder obtained through providers.
 */
package app.champions;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.draneTix.newUI.home.champions_tab.ChampionsViewModel;

import javax.inject.Provider;
import app.repository.ChampionRepository;
import app.util.AppContextHolder;

/**
 * Defines how to instantiate {@link ChampionsViewModel}.
 */
public final class ChampionsViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    public final Provider<ChampionRepository> championRepositoryProvider;
    public final Provider<AppContextHolder> appContextHolderProvider;

    public ChampionsViewModelFactory(
            Provider<ChampionRepository> championRepositoryProvider,
            Provider<AppContextHolder> appContextHolderProvider) {
        this.championRepositoryProvider = championRepositoryProvider;
        this.appContextHolderProvider = appContextHolderProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle creationExtras) {
        // Each call asks both providers again. The SavedStateHandle is ignored, so no saved state
        // reaches the ViewModel.
        return new ChampionsViewModel(championRepositoryProvider.get(), appContextHolderProvider.get());
    }
}
