/*
 * Feeds a ViewPager2 two fragment pages, and both get the championship id under the "id" argument.
 */
package app.talmevio

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.playersinfo.PlayersInformationsFragment
import veldano.TeamsInformationFragment

/** The detail screen's two pages: 0 the top scorers, 1 the standings, both of championship [id]. */
class ChampionTabLayoutAdapter(activity: FragmentActivity, private val id: String) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets PlayersInformationsFragment; any other position, which with a count of 2
        // can only be 1, gets TeamsInformationFragment.
        val fragment = if (position == 0) PlayersInformationsFragment() else TeamsInformationFragment()
        // The id goes in as arguments rather than constructor parameters, so it survives the
        // framework recreating the fragment.
        fragment.arguments = Bundle().apply { putString("id", id) }
        return fragment
    }
}
