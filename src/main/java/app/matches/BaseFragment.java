/*
 * Base for MatchesTabFragment that injects the fragment through Hilt's component managers on first
 * attach. Both onAttach overloads call injectIfNeeded, which wraps the context and builds at most
 * one FragmentComponentManager. It then casts the generated component to FragmentInjector and
 * passes this fragment as a MatchesTabFragment, so any other subclass fails that cast. getContext
 * and the layout inflater both hand out FragmentContextWrapper instances, and ViewModel factories
 * come from DefaultViewModelFactories when it supplies one.
 */
package app.matches;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach, when the wrapper is null, or on a re-attach to the same
        // activity; a different activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner one keeps two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Wraps the context and injects this fragment only on the first attach.
    public final void injectIfNeeded() {
        // Both onAttach methods end here, and a non-null wrapper marks injection done, so it runs once.
        if (this.contextWrapper == null) {
            // Uses super.getContext because this class's getContext returns the wrapper, which is
            // still null here.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((FragmentInjector) generatedComponent()).injectFragment((MatchesTabFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the default factory when getFragmentFactory gives null.
        return hiltFactory != null ? hiltFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null until the first attach, because only injectIfNeeded sets the wrapper.
        return this.contextWrapper;
    }
}
