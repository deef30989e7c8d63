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
    public final Provider<ChampionRepository> apiProvider;
    public final Provider<AppContextHolder> repositoryProvider;

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public MatchesViewModel create(SavedStateHandle state) {
        return new MatchesViewModel(this.apiProvider.get(), this.repositoryProvider.get());
    }

    public MatchesViewModelFactory(Provider<ChampionRepository> apiProvider, Provider<AppContextHolder> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
