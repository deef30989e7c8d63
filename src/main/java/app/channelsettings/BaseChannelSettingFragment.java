/*
 * Hilt base for the channel settings fragment. On attach it wraps the host context in a
 * FragmentContextWrapper, then injects the fragment through a lazily built
 * FragmentComponentManager. getContext and the layout inflater both expose a wrapped context, so
 * lookups and inflated views see a context tied to this fragment. contextWrapper also serves as
 * the done flag, so injection happens at most once per instance. onAttach(Activity) additionally
 * checks that a repeated attach uses the same activity.
 */
package app.channelsettings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseChannelSettingFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Set on the first attach and never cleared in this class; null means the fragment has not
     * been injected yet.
     */
    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    /**
     * Must run only after the fragment is attached, because the base context read below comes from
     * the host.
     */
    public final void inject() {
        // Lazy injection.
        if (this.contextWrapper == null) {
            // Reads the base context through super because the override of getContext returns
            // contextWrapper, which is still null here.
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            ((ChannelSettingFragmentComponent) this.generatedComponent()).injectFragment((ChannelSettingFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise the
        // check throws with the message below. A first attach always passes because the wrapper is
        // still null.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both onAttach overloads call inject; the null check inside inject keeps a second call
        // from injecting again.
        this.inject();
    }

    @Override
    public Context getContext() {
        // Returns null until the first attach, since the wrapper is created only in inject.
        return this.contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater in a fresh FragmentContextWrapper, so views inflated for this
        // fragment get a context bound to it.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers Hilt's fragment factory and uses the superclass factory only when that returns
        // null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory == null) {
            factory = super.getDefaultViewModelProviderFactory();
        }

        return factory;
    }

    public BaseChannelSettingFragment() {
        this.componentLock = new Object();
    }
}
