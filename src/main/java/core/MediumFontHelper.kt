/*
 * Sets a text view's typeface to the din_meduim font resource, as FontLoader returns it for the
 * given context.
 */
package core

import android.content.Context
import android.widget.TextView
import app.font.FontLoader
import com.draneTix.R

/**
 * Gives a text view of the match screens the app's medium font.
 */
object MediumFontHelper {
    @JvmStatic
    fun applyMediumFont(context: Context, view: TextView) {
        view.typeface = FontLoader.getFont(context, R.font.din_meduim)
    }
}
