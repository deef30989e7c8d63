/*
 * Lets activities take part in Hilt without generated base classes. The component comes from an
 * ActivityComponentManager that is made lazily on first use.
 */
package home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ServiceComponentBase
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the activities that have no base of their own: injects before onCreate and gives the activity the
 * component's view-model factory.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Injection runs before super.onCreate, so fields are ready when restored fragments attach
     * during it. The cast fails if the component is not a ServiceComponentBase.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as ServiceComponentBase).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Falls back to the platform factory when Hilt gives none.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this) ?: super.getDefaultViewModelProviderFactory()
}
