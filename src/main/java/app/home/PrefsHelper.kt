/*
 * Saves one string preference with apply(), which writes in the background; saveString just calls
 * putString.
 */
package app.home

import android.content.SharedPreferences

object PrefsHelper {
    fun putString(prefs: SharedPreferences, key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun saveString(prefs: SharedPreferences, key: String, value: String) = putString(prefs, key, value)
}
