/*
 * Launches HomeActivity under Robolectric, finds MatchesTabFragment anywhere in the fragment tree,
 * and compares its rows with what the backend at StandInBackend.baseUrl returns for the same day.
 * The day tabs, the selected date, the swipe-refresh spinner and the no-data view are read
 * straight from the fragment's binding. Loading runs off the main thread over real HTTP, so every
 * check waits in settle(). That helper sleeps and advances the main looper until a condition holds
 * or ten seconds pass. The second test points the backend.url system property at a closed port and
 * restores it afterwards.
 */
package app.matches

import android.os.Looper
import app.api.StandInBackend
import android.view.View
import androidx.fragment.app.Fragment
import com.draneTix.R
import com.draneTix.data.model.MatchesItem
import com.draneTix.data.model.MatchesSectionItem
import com.draneTix.newUI.home.HomeActivity
import com.draneTix.newUI.matchDetail.MatchDetailActivity
import com.draneTix.utils.ResourceStatus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The matches tab of the home screen, started from HomeActivity through App, against stubs/backend/server.py. */
@RunWith(RobolectricTestRunner::class)
class MatchesTabTest {

    companion object {
        /**
         * Read once before any test and kept, so the unreachable-port test can put backend.url
         * back to it.
         */
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            base = StandInBackend.baseUrl
        }
    }

    /**
     * Today plus offset days in the default time zone. In "dd/M/yyy" the day is padded to two
     * digits and the month is not, and a year pattern longer than two letters prints the full
     * year: day 5 of the third month gives 05/3/ followed by the year.
     */
    private fun day(offset: Int, pattern: String): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.DAY_OF_YEAR, offset)
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.time)
    }

    /** The day's sections and matches as the stand-in answers them, flattened the way the list shows them. */
    private fun expectedRows(offset: Int): List<String> {
        // Queries the backend directly with the same date format the fragment keeps in
        // selectedDate. It then flattens the answer: each section gives "league <id>" followed by
        // "match <id>" for each of its matches, so a section 3 holding matches 7 and 9 gives
        // league 3, match 7, match 9.
        val items = JSONObject(URL(base + "matches?date=" + day(offset, "dd/M/yyy")).readText()).getJSONArray("items")
        return (0 until items.length()).flatMap { i ->
            val matches = items.getJSONObject(i).getJSONArray("matches")
            listOf("league " + items.getJSONObject(i).getInt("id")) +
                (0 until matches.length()).map { "match " + matches.getJSONObject(it).getInt("id") }
        }
    }

    /**
     * Labels the adapter's rows the same way; any row that is not a MatchesSectionItem is cast to
     * MatchesItem, so a third row type would throw ClassCastException.
     */
    private fun rows(fragment: MatchesTabFragment) =
        fragment.adapter!!.items.map { if (it is MatchesSectionItem) "league " + it.id else "match " + (it as MatchesItem).id }

    /**
     * Always runs at least one pass. The sleep gives the background loading real time, and idleFor
     * runs main-looper tasks due within 50 ms of virtual time. The final assert makes a timeout
     * fail the test instead of returning quietly.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        } while (!until() && System.currentTimeMillis() < end)
        assertTrue(until())
    }

    /**
     * A load counts as finished once the swipe-refresh spinner is no longer showing.
     */
    private fun loaded(fragment: MatchesTabFragment) = !fragment.binding.swipeRefreshRecyclerList.isRefreshing

    /**
     * Depth-first, through every child fragment manager, so the tab is found even when it is
     * nested inside another fragment.
     */
    private fun allFragments(fragments: List<Fragment>): List<Fragment> =
        fragments + fragments.flatMap { allFragments(it.childFragmentManager.fragments) }

    @Test
    fun daysOfMatchesByLeagueRefreshAndDetail() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var fragment: MatchesTabFragment? = null
        settle {
            fragment = allFragments(activity.supportFragmentManager.fragments).filterIsInstance<MatchesTabFragment>().firstOrNull()
            fragment?.adapter?.items?.isNotEmpty() == true
        }
        val tab = fragment!!
        val tabs = tab.binding.tabLayout

        // 15 days, a week ahead first and a week back last; today in the middle, named and selected.
        assertEquals(15, tabs.tabCount)
        // Tab 0 is seven days ahead and shows the day of the month followed by the Arabic weekday
        // of datesList[0]. For tab 14, seven days back, only the day number before the first space
        // is checked.
        assertEquals(day(7, "d") + " " + SimpleDateFormat("EEEE", Locale("ar")).format(tab.datesList[0]), tabs.getTabAt(0)!!.text)
        assertEquals(day(-7, "d"), tabs.getTabAt(14)!!.text.toString().substringBefore(" "))
        assertEquals("اليوم", tabs.getTabAt(7)!!.text)
        assertEquals(7, tabs.selectedTabPosition)
        // selectedDate uses the same "dd/M/yyy" format that expectedRows sends to the backend.
        assertEquals(day(0, "dd/M/yyy"), tab.selectedDate)
        assertEquals(expectedRows(0), rows(tab))

        // Another day shows its own matches; a day without any shows the no-result text.
        tabs.getTabAt(8)!!.select()
        settle { loaded(tab) }
        // Position p is offset 7 - p days from today, so tab 8 is yesterday (offset -1) and tab 0
        // is offset +7.
        assertEquals(expectedRows(-1), rows(tab))
        tabs.getTabAt(0)!!.select()
        settle { loaded(tab) }
        assertEquals(emptyList<String>(), rows(tab))
        assertEquals(View.VISIBLE, tab.binding.noDataView.visibility)

        // The toolbar's refresh button reloads the selected day.
        tabs.getTabAt(7)!!.select()
        settle { loaded(tab) }
        activity.findViewById<View>(R.id.refresh).performClick()
        // Checked before the looper runs, so the spinner must come on within the click itself.
        assertTrue(tab.binding.swipeRefreshRecyclerList.isRefreshing)
        settle { loaded(tab) }
        assertEquals(expectedRows(0), rows(tab))

        // A match row opens the detail screen with that match.
        val position = tab.adapter!!.items.indexOfFirst { it is MatchesItem }
        // The RecyclerView creates a holder only once it has laid out that position, which can
        // take some looper passes.
        settle { tab.binding.recyclerView.findViewHolderForAdapterPosition(position) != null }
        tab.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, started.component!!.className)
        assertEquals(tab.adapter!!.items[position], started.getParcelableExtra<MatchesItem>("model"))
    }

    @Test
    fun aBackendThatCannotBeReachedEndsInTheNoResultText() {
        // ServerSocket(0) takes a port the system reports as free, and use closes it at once, so
        // nothing listens there and connections are refused. The test relies on the activity
        // reading backend.url when it starts.
        System.setProperty("backend.url", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/")
        try {
            val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            var fragment: MatchesTabFragment? = null
            settle {
                fragment = allFragments(activity.supportFragmentManager.fragments).filterIsInstance<MatchesTabFragment>().firstOrNull()
                // Waits for the ERROR status in the view model's LiveData; then the spinner must
                // have stopped and the no-data view must show.
                fragment?.viewModel?.matchesLiveData?.value?.status == ResourceStatus.ERROR
            }
            assertTrue(loaded(fragment!!))
            assertEquals(View.VISIBLE, fragment!!.binding.noDataView.visibility)
        } finally {
            // Restored in finally so the tests that follow in the same JVM reach the backend
            // again.
            System.setProperty("backend.url", base)
        }
    }
}
