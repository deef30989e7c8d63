/*
 * Supplies a spare-click handler that does nothing, for use as FormationAdapter's required
 * listener.
 */
package app.util

import android.view.View
import app.matchdetail.formation.FormationAdapter
import com.draneTix.data.model.MatchDetailsSpare

/**
 * Spare-item clicks are accepted and ignored.
 */
object PlayerItemListener : FormationAdapter.OnSpareClickListener {
    override fun onSpareClick(v: View?, pos: Int, model: MatchDetailsSpare?) {
    }
}
