package app.matchdetail.source

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu

internal class FourthSourceMenuListener(
    private val owner: MatchSourceTab,
    private val anchor: View,
) : PopupMenu.OnMenuItemClickListener {
    /**
     * Item id and title come from the popup menu built by the caller and are passed straight to
     * the owner.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val matchId = item.itemId
        val menuItemTitle = item.title.toString()

        owner.setSourceTitle(matchId, menuItemTitle)

        return false // Change this to true if you'd like the menu to consume the click event
    }
}
