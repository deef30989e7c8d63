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
    public final Provider<ChampionRepository> apiProvider;
    public final Provider<AppContextHolder> repositoryProvider;

    @Override // androidx.hilt.lifecycle.ViewModelAssistedFactory
    public ApkVersionViewModel create(SavedStateHandle state) {
        return new ApkVersionViewModel(this.apiProvider.get(), this.repositoryProvider.get());
    }

    public ApkVersionViewModelFactory(Provider<ChampionRepository> apiProvider, Provider<AppContextHolder> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
