/*
 * Adds a toast extension to Context that shows a message, short by default.
 */
package app.util

import android.content.Context
import android.widget.Toast

object ToastHelper {
    fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, duration).show()
    }
}
