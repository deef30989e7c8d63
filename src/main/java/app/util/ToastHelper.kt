package app.util

import android.content.Context
import android.widget.Toast
import app.browser.a9_2
import app.browser.x8_2
import app.util.b2_2
import app.util.s_2

object ToastHelper : b2_2 {
    /**
     * Toast requires a thread with a Looper, normally the main thread.
     */
    fun Context.toast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(this, message, duration).show()
    }
    override fun a(): Any {
        val flags = s_2.a
        return (x8_2.f.a() as a9_2).c()
    }
}
