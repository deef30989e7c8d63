package app.matchdetail.source

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu

internal class SecondSourceMenuListener(
    private val owner: MatchSourceTab,
    private val anchor: View,
) : PopupMenu.OnMenuItemClickListener {
    /**
     * Item id is passed on as an index together with the shown title.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val menuItemIndex = item.itemId
        val menuItemTitle = item.title.toString()

        owner.setCommentatorTitle(menuItemIndex, menuItemTitle)

        return false // Change this to true if you'd like the menu to consume the click event
    }
}
