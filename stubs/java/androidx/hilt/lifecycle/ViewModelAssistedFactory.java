/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (an alpha artifact that is not served): the factory interface that
 * AppComponent's view-model map holds, with the one member the app's factories implement.
 */
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
