/*
 * Assisted factory that builds a ChannelSettingViewModel, taking a repository from the provider on
 * each create call; the SavedStateHandle argument is not used.
 */
package app.channelsettings;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.draneTix.newUI.channelSetting.ChannelSettingViewModel;

import javax.inject.Provider;
import app.repository.MainRepository;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class ChannelSettingViewModelFactory implements ViewModelAssistedFactory<ViewModel> {
    public final Provider<MainRepository> provider;

    public ChannelSettingViewModelFactory(Provider<MainRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Calling provider.get here, rather than in the constructor, defers getting the repository
        // until a view model is actually built.
        return new ChannelSettingViewModel(this.provider.get());
    }
}
