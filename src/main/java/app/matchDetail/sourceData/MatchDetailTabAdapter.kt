/*
 * Creates a new tab fragment for each pager position and gives every one the same match in a fresh
 * argument bundle; any position from 2 up is the source tab.
 */
package app.matchDetail.sourceData

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.matchDetail.events.EventsTabFragment
import app.matchdetail.formation.MatchFormationTabFragment
import app.matchdetail.source.MatchSourceTab
import com.draneTix.data.model.MatchesItem

/**
 * The detail pager: formation, events and source tabs, each given the match under "model".
 */
class MatchDetailTabAdapter(fragment: Fragment, private val matchItem: MatchesItem) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        val tab = when (position) {
            0 -> MatchFormationTabFragment()
            1 -> EventsTabFragment()
            else -> MatchSourceTab()
        }
        // MatchSourceTab reads "model" with !! in onViewCreated, so a tab without this bundle
        // would throw there.
        tab.arguments = Bundle().apply { putParcelable("model", matchItem) }
        return tab
    }
}
