/*
 * Exposes the activity-component builder through Hilt's entry-point interface, so
 * ActivityComponentManager can reach it from the retained component; the generated component
 * supplies the implementation.
 */
package app.di

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.ActivityComponentManager

/**
 * The retained component of an activity: builds the activity's component.
 */
abstract class ActivityComponentBase : ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint {

    abstract override fun activityComponentBuilder(): ActivityComponentBuilder
}
