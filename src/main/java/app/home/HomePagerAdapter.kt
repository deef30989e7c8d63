/*
 * Creates a fresh fragment for each of the three fixed home-tab positions; any position from 2 up
 * yields the matches tab, and the tabs live as children of HomeFragment.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.champions.InjectableFragment
import app.channels.ChannelsTabFragment
import app.matches.MatchesTabFragment

/**
 * The home tabs in their order: champions, channels, matches.
 */
class HomePagerAdapter(fragment: HomeFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> InjectableFragment()
        1 -> ChannelsTabFragment()
        else -> MatchesTabFragment()
    }
}
