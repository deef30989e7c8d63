package app.matchdetail.source

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu

internal class ThirdSourceMenuListener(
    private val owner: MatchSourceTab,
    private val anchor: View,
) : PopupMenu.OnMenuItemClickListener {

    /**
     * Item id is the index into the source items, as set when the dropdown menu was filled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val menuItemIndex = item.itemId
        val menuItemTitle = item.title.toString()

        owner.setSettingTitle(menuItemIndex, menuItemTitle)

        return false // Change this to true if you'd like the menu to consume the click event
    }
}
