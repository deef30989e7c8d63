/*
 * Drives the real HomeActivity and TalmeVioActivity under Robolectric against the Python server,
 * which serves a modified copy of its data. Setup copies stubs/backend/data.json, splits the third
 * league's first table into two groups, serves that file on a free port and sets backend.url;
 * teardown undoes both. Test steps wait through waitFor, which idles the main looper until a view
 * condition holds. They read row texts through texts and compare them with the same JSON.
 */
package app.champions

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragment
import com.draneTix.R
import com.draneTix.newUI.championDetails.TalmeVioActivity
import com.draneTix.newUI.home.HomeActivity
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket

/**
 * The champions job from the launcher against stubs/backend/server.py: the tab lists every championship, the search
 * narrows and restores, a tap opens TalmeVioActivity, whose popup switches between top scorers and standings.
 * The data is the stand-in's, with the cup's table split into two groups for the grouping rule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChampionsJobTest {

    companion object {
        private lateinit var server: Process
        private lateinit var data: JSONObject

        @BeforeClass @JvmStatic
        fun startServer() {
            // The path resolves against the working directory.
            data = JSONObject(File("stubs/backend/data.json").readText())
            val cup = data.getJSONArray("leagues").getJSONObject(2).getJSONArray("standing")
            val table = cup.getJSONArray(0)
            val groups = JSONArray().put(JSONArray()).put(JSONArray())
            // i * 2 / length puts the first half in group 0 and the rest in group 1. With 5 rows,
            // i = 0..2 give 0 and i = 3, 4 give 1.
            for (i in 0 until table.length()) groups.getJSONArray(i * 2 / table.length()).put(table.get(i))
            // Replaces the first table with group 0 and writes group 1 at index 1, over whatever
            // was there.
            cup.put(0, groups.get(0)).put(1, groups.get(1))
            // Written to a temp file that is removed when the JVM exits, so data.json itself is
            // left unchanged.
            val file = File.createTempFile("champions", ".json").apply { writeText(data.toString()); deleteOnExit() }
            val port = ServerSocket(0).use { it.localPort }
            server = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port", "--data", file.path).start()
            // Blocks until the server's first output line, the sign that it is listening.
            server.inputStream.bufferedReader().readLine()
            System.setProperty("backend.url", "http://127.0.0.1:$port/")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            // Clearing the property keeps later tests in this JVM from reaching the stopped
            // server.
            server.destroy()
            System.clearProperty("backend.url")
        }
    }

    /**
     * Idles the main looper before each check and sleeps 50 ms between tries. After 15 seconds it
     * fails with the given name.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
        }
    }

    private fun league(index: Int) = data.getJSONArray("leagues").getJSONObject(index)

    /**
     * For each attached row, collects its TextViews depth-first and takes the child-th one; a row
     * with fewer TextViews gives the string "null".
     */
    private fun texts(list: RecyclerView, child: Int) = (0 until list.childCount).map {
        val row = list.getChildAt(it)
        val views = ArrayList<TextView>()
        fun collect(v: android.view.View) {
            if (v is TextView) views.add(v) else if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(row)
        views.getOrNull(child)?.text.toString()
    }

    /**
     * The shown fragment's recycler_view; !! fails at once if the layout has none.
     */
    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    @Test
    fun championsListSearchAndDetail() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // setup() brings the activity to resumed, but HomeFragment's view appears later, so it is
        // awaited.
        waitFor("home") { home.supportFragmentManager.fragments.any { it is HomeFragment && it.view != null } }
        home.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(0)!!.select()
        val homeFragment = home.supportFragmentManager.fragments.first { it is HomeFragment }
        waitFor("champions tab") { homeFragment.childFragmentManager.fragments.any { it is InjectableFragment && it.view != null } }
        val tab = homeFragment.childFragmentManager.fragments.first { it is InjectableFragment } as InjectableFragment
        val names = (0 until 3).map { league(it).getString("name_ar") }
        // childCount counts only laid-out rows, and the screen size set in @Config decides how
        // many fit.
        waitFor("championships") { tab.binding.recyclerView.childCount == 3 }
        assertEquals(names, texts(tab.binding.recyclerView, 0))
        // After the toolbar's refresh, clearing the search still shows each championship once.
        home.findViewById<android.view.View>(R.id.refresh).performClick()
        waitFor("refreshed") { !tab.binding.swipeRefreshRecyclerList.isRefreshing }
        tab.binding.searchBox.setText("")
        // Checks the adapter's count right after clearing, without waiting for layout.
        assertEquals(3, tab.adapter!!.itemCount)

        // Searches for the last three characters of the second name, which the assertion below
        // expects to match that league alone.
        tab.binding.searchBox.setText(names[1].substring(names[1].length - 3))
        waitFor("filtered") { tab.binding.recyclerView.childCount == 1 }
        assertEquals(listOf(names[1]), texts(tab.binding.recyclerView, 0))
        tab.binding.searchBox.setText("")
        waitFor("restored") { tab.binding.recyclerView.childCount == 3 }
        assertEquals(names, texts(tab.binding.recyclerView, 0))

        // Opens the first league and then the cup at index 2, whose standings were split into
        // groups in setup.
        for (index in listOf(0, 2)) {
            tab.binding.recyclerView.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            // Removes and returns the intent the click started, so each loop sees its own.
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(TalmeVioActivity::class.java.name, intent.component!!.className)
            // The id extra carries the league id as a string.
            assertEquals("${league(index).getInt("id")}", intent.getStringExtra("id"))
            assertEquals(names[index], intent.getStringExtra("title"))
            val detail = Robolectric.buildActivity(TalmeVioActivity::class.java, intent).setup()
            checkDetail(detail.get(), league(index))
            // Tears the detail activity down before the next league is opened.
            detail.pause().stop().destroy()
        }
    }

    /** Top scorers, then standings, each chosen in the option popup; a league of several groups gets a header each. */
    private fun checkDetail(activity: FragmentActivity, league: JSONObject) {
        val optionButton = activity.findViewById<android.view.View>(R.id.option_button)!!
        // Opens the popup, taps the option in the latest popup window and runs posted work. It
        // then returns the list of the fragment now in container.
        fun choose(option: Int): RecyclerView {
            optionButton.performClick()
            val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            popup.contentView.findViewById<android.view.View>(option)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.findFragmentById(R.id.container)!!.list()
        }

        val scorers = choose(R.id.second_option)
        val topscore = league.getJSONArray("topscore")
        waitFor("top scorers") { scorers.childCount == topscore.length() }
        // The goals in each row's fourth TextView must appear in descending order.
        assertEquals((0 until topscore.length()).map { topscore.getJSONObject(it).getInt("goals") }.sortedDescending().map { "$it" },
            texts(scorers, 3))

        val standings = choose(R.id.first_option)
        val groups = league.getJSONArray("standing")
        // Expected rows: with several groups, one blank header per group comes before its team
        // names, which are looked up by team id. Two groups of 3 and 2 give 7 rows, with blanks at
        // 0 and 4.
        val teams = (0 until groups.length()).flatMap { g ->
            val group = groups.getJSONArray(g)
            (if (groups.length() > 1) listOf("") else listOf()) +
                (0 until group.length()).map { data.getJSONObject("teams").getJSONObject("${group.getJSONObject(it).getInt("team")}").getString("name_ar") }
        }
        waitFor("standings") { standings.childCount == teams.size }
        assertEquals(teams, (0 until standings.childCount).map {
            // View type 0 marks a header, which is compared as blank; other rows give their second
            // TextView.
            if (standings.adapter!!.getItemViewType(it) == 0) "" else texts(standings, 1)[it]
        })
        // A group's header row does nothing when tapped.
        if (groups.length() > 1) standings.getChildAt(0).performClick()
    }
}
