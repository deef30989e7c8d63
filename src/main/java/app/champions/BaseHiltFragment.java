/*
 * Injects a fragment from a Hilt fragment component and routes its context through that component.
 * Either onAttach overload calls inject. On its first run, inject wraps the host context, stores
 * it in componentContext and has the lazily created component manager inject this fragment.
 * Because componentContext also acts as the "already injected" flag, later attaches only check
 * that the host activity is unchanged.
 */
package app.champions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first inject call. After that it is the host context wrapped for this
     * fragment, and it is what getContext returns.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();


    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // than the one the stored wrapper was built from. The first attach passes because the
        // wrapper is still null.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        inject();
    }

    /**
     * Returns a layout inflater whose context is wrapped in a wrapper aware of the component
     * provided by this class.
     */
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Returns the generated component, creating its manager on first use.
     *
     * <p> Subclasses should not override.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager is set, and the
        // inner test stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Injects the Fragment if it has not been injected yet.
     */
    public final void inject() {
        if (componentContext == null) {
            // Calls super.getContext because this class's getContext returns componentContext,
            // which is still null here. The casts below throw ClassCastException unless this
            // fragment implements InjectableFragment and the component implements
            // InjectableFragmentInjector.
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            ((InjectableFragmentInjector) generatedComponent()).injectFragment((InjectableFragment) this);
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // For an activity-hosted fragment, Fragment.onAttach(Context) also invokes the Activity
        // overload, so inject can be reached twice. The null check in inject turns the second call
        // into a no-op.
        super.onAttach(context);
        inject();
    }

    @Override
    @Nullable
    public Context getContext() {
        // Returns null before the first attach, and the wrapper rather than the raw host context
        // afterwards.
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A factory from DefaultViewModelFactories takes precedence; the framework default is used only
        // when it returns null.
        ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (defaultFactory != null) {
            return defaultFactory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }
}
