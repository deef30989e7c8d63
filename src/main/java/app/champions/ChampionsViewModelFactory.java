package app.champions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import com.draneTix.newUI.home.champions_tab.ChampionsViewModel;

import di.Provider;
import app.repository.ChampionRepository;
import app.util.AppContextHolder;
import viewmodel.ViewModelFactory;

/**
 * Defines how to instantiate {@link ChampionsViewModel}.
 */
public final class ChampionsViewModelFactory implements ViewModelFactory {
    /**
     * Supplies the repository passed as the first constructor argument of the view model.
     */
    public final Provider<ChampionRepository> defaultLiveChampionApiRepositoryProvider;
    public final Provider<AppContextHolder> statsInjectorImplProvider;

    public ChampionsViewModelFactory(
            Provider<ChampionRepository> defaultLiveChampionApiRepositoryProvider,
            Provider<AppContextHolder> statsInjectorImplProvider) {
        this.defaultLiveChampionApiRepositoryProvider = defaultLiveChampionApiRepositoryProvider;
        this.statsInjectorImplProvider = statsInjectorImplProvider;
    }

    @Override
    public ViewModel create(a0_2 creationExtras) {
        // Each call takes fresh values from both providers, so the view model gets whatever
        // scoping the providers apply.
        return new ChampionsViewModel(defaultLiveChampionApiRepositoryProvider.get(), statsInjectorImplProvider.get());
    }
}
