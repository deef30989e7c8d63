package app.matchdetail.formation

import android.widget.TextView
import com.draneTix.data.model.MatchDetailsBase

object PlayerSlotBinder {

    @JvmStatic
    fun bind(view: TextView?, expression: String, matchItem: MatchDetailsBase) {
        // fails with the caller's expression text when the view is missing
        if (view == null) {
            throw NullPointerException("$expression must not be null")
        }
        // toString avoids setText(Int), which would treat the number as a resource ID.
        view.text = matchItem.number.toString()
    }
}

/** Shows the player's shirt number in this slot's number view. */
fun TextView.setMatchDetailShirtNumberText(matchItem: MatchDetailsBase) = PlayerSlotBinder.bind(this, "number", matchItem)
