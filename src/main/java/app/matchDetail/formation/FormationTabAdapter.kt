/*
 * Builds the two formation pages fresh on each request; any position but 0 gives
 * FormationFragment, and neither page is handed arguments here.
 */
package app.matchdetail.formation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One formation page per team: the first team's, then the second's.
 */
class FormationTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) MatchFormationFragment() else FormationFragment()
}
