package app.matches;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;

import com.draneTix.newUI.home.matches_tab.MatchesViewModel;

import app.util.AppContextHolder;
import app.repository.ChampionRepository;
import t0.b_2;
import x8.a_2;

/**
 * Each a() call pulls a fresh ChampionRepository and AppContextHolder from the providers, then
 * builds a MatchesViewModel.
 */
public final class MatchesViewModelFactory implements b_2 {
    public final a_2<ChampionRepository> apiProvider;
    public final a_2<AppContextHolder> repositoryProvider;

    @Override // t0.b_2
    public c0_2 a(a0_2 state) {
        return new MatchesViewModel(this.apiProvider.get(), this.repositoryProvider.get());
    }

    public MatchesViewModelFactory(a_2<ChampionRepository> apiProvider, a_2<AppContextHolder> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
