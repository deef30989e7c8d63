/*
 * Declares the application-level injection and service-builder hooks and supplies the
 * retained-component builder that Hilt's retained manager asks for on behalf of each activity.
 */
package app.di

import com.draneTix.App
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * The application component's side that Hilt's managers see: an activity asks it for its retained component.
 */
abstract class ComponentBase : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint {

    abstract fun application(application: App)

    abstract fun serviceComponentBuilder(): app.builders.ServiceSubcomponentBuilder

    /**
     * Each build() makes a new retained component; the cast assumes the concrete instance is an
     * AppComponent and throws ClassCastException otherwise.
     */
    override fun retainedComponentBuilder() =
        ActivityRetainedComponentBuilder { (this as AppComponent).ActivityComponentBuilder() }
}
