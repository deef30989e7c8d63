/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served): the default view-model factory of a Hilt activity or
 * fragment. A view model whose class name is a key of the map is made by its assisted factory with the saved-state handle;
 * any other class is made by the delegate.
 */
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {

    private final SavedStateViewModelFactory delegate;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories;

    public HiltViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
            @NonNull SavedStateViewModelFactory delegate,
            @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> factories) {
        super(owner, defaultArgs);
        this.delegate = delegate;
        this.factories = factories;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
            @NonNull SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> factory = factories.get(modelClass.getName());
        if (factory == null) {
            return delegate.create(key, modelClass);
        }
        return (T) factory.get().create(handle);
    }
}
