/*
 * Performs Hilt's fragment setup by hand: on the first attach it wraps the host context, builds
 * the fragment component and injects this fragment through FragmentComponentBase.inject, so
 * subclasses see injected fields from onAttach onward. The same wrapper is what getContext
 * returns, and the layout inflater is wrapped the same way.
 */
package app.home

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentComponentBase
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the fragments that have no base of their own: injects on the first attach and gives the fragment the
 * component's view-model factory.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManager<Any> {

    private var componentContext: ContextWrapper? = null
    /**
     * Lazy because FragmentComponentManager needs this fragment; it is first built when onAttach
     * calls generatedComponent.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The null check limits injection to the first attach; a reattached fragment keeps its
        // wrapper and is not injected again.
        if (componentContext == null) {
            componentContext = ViewComponentManager.FragmentContextWrapper(super.getContext(), this)
            (generatedComponent() as FragmentComponentBase).inject(this)
        }
    }

    /**
     * Null until the first onAttach, then the wrapper, which is not cleared on detach.
     */
    override fun getContext(): Context? = componentContext

    /**
     * Wrapping the inflater gives views inflated by this fragment the Hilt-aware context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        LayoutInflater.from(ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(savedInstanceState), this))

    /**
     * Falls back to the stock factory when Hilt supplies none.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this) ?: super.getDefaultViewModelProviderFactory()
}
