/*
 * Satisfies StandingsAdapter's listener with an onItemClick that returns without doing anything.
 */
package listeners

import android.view.View
import veldano.StandingsAdapter

/** Taps on a standing row; the row has nothing to open. */
class ItemClickHandler : StandingsAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any) {}
}
