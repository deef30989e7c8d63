/*
 * On tap, builds a themed popup listing each item's commentator language title, using the item's
 * index as the menu id so ThirdSourceMenuListener can pass that index back; does nothing until the
 * tab holds a response.
 */
package app.matchdetail.source

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import com.draneTix.R

internal class SourceDropdownClickListener(
    private val owner: MatchSourceTab,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val response = owner.sourceResponse
        if (response != null) {
            val context = ContextThemeWrapper(owner.requireContext(), R.style.CustomPopupStyle)
            val popupMenu = PopupMenu(context, v) // themed context applies the custom popup style

            response.items?.forEachIndexed { index, item ->
                popupMenu.menu.add(1, index, index + 1, item.commentatorLanguageTitle)
            }

            popupMenu.show()
            popupMenu.setOnMenuItemClickListener(ThirdSourceMenuListener(owner, v))
        }
    }
}
