/*
 * Turns a tab selection into a query: the tab position indexes the fragment's datesList, and that
 * date is formatted, stored as selectedDate and passed to loadMatches.
 */
package app.matches

import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Locale

class MatchesTabSelectedListener(private val fragment: MatchesTabFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val date = fragment.datesList.get(tab!!.position)
        // Gives a two-digit day, an unpadded month and the full year.
        val sdf = SimpleDateFormat("dd/M/yyy", Locale.ENGLISH)
        fragment.selectedDate = sdf.format(date)
        fragment.viewModel.loadMatches(fragment.selectedDate)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Does nothing, so tapping the current tab does not reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
