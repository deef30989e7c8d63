/*
 * Keeps AppComponent in an ApplicationComponentManager, which builds it from AppModule on the
 * first generatedComponent call and returns that same instance afterwards.
 */
package com.draneTix

import android.app.Application
import app.context.AppModule
import app.di.AppComponent
import app.di.ComponentBase
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt application: builds AppComponent once and hands it to the activities and fragments.
 */
class App : Application(), GeneratedComponentManager<Any> {

    private val componentManager = ApplicationComponentManager {
        AppComponent.builder().appModule(AppModule(this)).build()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as ComponentBase).application(this)
        // The component receives this application before super.onCreate runs, so it is set up
        // ahead of any work that onCreate starts.
        super.onCreate()
    }
}
