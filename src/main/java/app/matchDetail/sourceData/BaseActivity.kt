/*
 * Performs Hilt's activity setup by hand for one screen. The first generatedComponent call creates
 * the activity component, and onCreate injects the activity through ServiceComponentBase before
 * the platform onCreate runs.
 */
package app.matchDetail.sourceData

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di.ServiceComponentBase
import com.draneTix.newUI.matchDetail.MatchDetailActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of MatchDetailActivity: builds the activity component lazily, injects before onCreate
 * and hands out the component's view-model factories. B is the screen's binding type.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * Lazy because ActivityComponentManager needs the activity instance; it is built on first use
     * in onCreate.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as ServiceComponentBase).injectMatchDetailActivity(this as MatchDetailActivity)
        // Injection comes first so fields are ready before super.onCreate, which can recreate
        // saved fragments. The cast means any subclass other than MatchDetailActivity throws
        // ClassCastException.
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this) ?: super.getDefaultViewModelProviderFactory()
}
