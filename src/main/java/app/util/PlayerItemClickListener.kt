/*
 * Hands TopScoreAdapter a listener whose onItemClick has an empty body, so taps on top scorer rows
 * change nothing.
 */
package app.util

import android.view.View
import app.playersinfo.TopScoreAdapter
import com.draneTix.data.model.ChampionDetailsTopscore

/** Taps on a top scorer row; the row has nothing to open. */
class PlayerItemClickListener : TopScoreAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int, topScore: ChampionDetailsTopscore) {}
}
