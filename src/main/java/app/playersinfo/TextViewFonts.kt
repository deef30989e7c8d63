package app.playersinfo

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat

object TextViewFonts
{
    // The form the adapters call: the view first.
    @JvmName("setFontOf")
    fun setFont(textView: TextView, context: Context, font: Int) = textView.setFont(context, font)

    // Sets the typeface from a font resource; a null result leaves the default typeface.
    fun TextView.setFont(
        context: Context,
        font: Int,
    ) {

        this.typeface = ResourcesCompat.getFont(context, font)

    }

    // The form StandingsAdapter calls: font first, then a context.
    fun TextView.setFont(font: Int, context: Context?) = setFont(context!!, font)
}
