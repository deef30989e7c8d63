package app.context

import android.content.Context

/**
 * Hands the application context to AppComponent.
 */
class AppModule(val context: Context)
