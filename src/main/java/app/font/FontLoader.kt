/*
 * Resolves a font resource id to a Typeface through ResourcesCompat.getFont; load is only another
 * name for getFont.
 */
package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource; null when the font can't be had.
 */
object FontLoader {
    fun getFont(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)

    fun load(context: Context, fontRes: Int): Typeface? = getFont(context, fontRes)
}
