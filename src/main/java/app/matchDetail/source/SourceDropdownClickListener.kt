package app.matchdetail.source

import android.view.View
import androidx.appcompat.widget.r0_2
import com.draneTix.R
import g.c_2

internal class SourceDropdownClickListener(
    private val owner: MatchSourceTab,
) : View.OnClickListener {
    /**
     * Does nothing until a source response has arrived, so the dropdown stays inert before
     * loading.
     */
    override fun onClick(v: View) {
        val response = owner.sourceResponse
        if (response != null) {
            val context = c_2(owner.requireContext(), R.style.CustomPopupStyle)
            val popupMenu = r0_2(context, v) // themed context applies the custom popup style

            // Menu item id is the list index, which the menu listener passes back as the selected
            // setting index.
            response.items?.forEachIndexed { index, item ->
                popupMenu.a.add(1, index, index + 1, item.commentatorLanguageTitle)
            }

            popupMenu.a()
            popupMenu.d = ThirdSourceMenuListener(owner, v)
        }
    }
}
