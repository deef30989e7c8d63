/*
 * Starts a local server process from stubs/backend/server.py for the whole class and points the
 * app at it through the backend.url system property. Each test opens MatchDetailActivity with the
 * match item that the matches endpoint returns for a given day. Expected values come from the same
 * server's JSON, fetched directly with URL.readText, and are compared with what the header,
 * source, formation and events tabs show. Other tests cover the error state for an unknown id and
 * the hiding of the lineup tabs when details have no lineups. The last test checks the events
 * adapter's row types and the stat percentages without any server.
 */
package app.matchDetail

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import app.binding.FragmentMatchDetailBinding
import app.channels.ChannelSettingRulesTest
import app.channels.ChannelsJobTest
import app.channels.ChannelsJobTest.Companion.waitFor
import app.common.AdConfig
import app.matchDetail.events.EventsAdapter
import app.matchDetail.events.EventsTabFragment
import app.matchDetail.sourceData.MatchDetailFragment
import app.matchdetail.formation.FormationFragment
import app.matchdetail.formation.MatchFormationFragment
import app.matchdetail.formation.MatchFormationTabFragment
import com.google.android.material.tabs.TabLayout
import com.draneTix.R
import app.matchdetail.source.MatchSourceTab
import com.draneTix.data.model.MatchDetailsCommentaryTeam
import com.draneTix.data.model.MatchDetailsEvent
import com.draneTix.data.model.MatchDetailsResponse
import com.draneTix.data.model.MatchDetailsTeam
import com.draneTix.data.model.MatchesItem
import com.draneTix.data.model.MatchesResponse
import com.squareup.moshi.Moshi
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import com.draneTix.newUI.matchDetail.MatchDetailActivity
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
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** A tapped match's detail screen, started with the intent the matches list starts it with, against stubs/backend/server.py. */
@RunWith(RobolectricTestRunner::class)
class MatchDetailJobTest {

    companion object {
        /**
         * Shared by all tests: started once in startServer and destroyed in stopServer.
         */
        private lateinit var server: Process
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startServer() {
            // Binding port 0 makes the OS pick a free port. The socket is closed right away so the
            // server process can bind that port.
            val port = ServerSocket(0).use { it.localPort }
            server = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port").start()
            // Blocks until the server prints its first line of output, so no request is sent
            // before it is ready.
            server.inputStream.bufferedReader().readLine()
            base = "http://127.0.0.1:$port/"
            // The property must be set before any activity is built, because the app reads the
            // backend address from it.
            System.setProperty("backend.url", base)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.destroy()
            // Cleared so later test classes don't point at the stopped server.
            System.clearProperty("backend.url")
        }
    }

    /**
     * Flattens every fragment and all of its nested children, depth-first, listing each parent
     * before its children.
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * Returns null instead of throwing, so it can be polled before the fragment exists.
     */
    private inline fun <reified F : Fragment> AppCompatActivity.find(): F? =
        all(supportFragmentManager.fragments).filterIsInstance<F>().firstOrNull()

    /** The intent a tap on match [id] of the day [daysAgo] back starts, as AdapterClickListener builds it. */
    private fun tap(id: Int, daysAgo: Int): Intent {
        // Today minus daysAgo days, in the local calendar.
        val calendar = Calendar.getInstance(Locale.ENGLISH).apply { add(Calendar.DAY_OF_YEAR, -daysAgo) }
        // The yyy pattern prints the full year and M gives an unpadded month. The string must
        // match the date format the matches query takes.
        val date = SimpleDateFormat("dd/M/yyy", Locale.ENGLISH).format(calendar.time)
        // Parses the day's matches with Moshi, flattens the groups and picks the match by id.
        // first throws if that id isn't on that day.
        val day = Moshi.Builder().build().adapter(MatchesResponse::class.java).fromJson(URL(base + "matches?date=" + date).readText())!!
        val item = day.items!!.flatMap { it.matches }.first { it.id == id }
        val context = RuntimeEnvironment.getApplication()
        // Only the model extra is set, as in the list's own intent.
        return Intent(context, MatchDetailActivity::class.java).putExtra("model", item)
    }

    @Test
    fun detailScreenOfATappedMatch() {
        val intent = tap(101, 2)
        val item = intent.getParcelableExtra<MatchesItem>("model")!!
        val details = JSONObject(URL(base + "match_details?id=101").readText())
        val source = JSONObject(URL(base + "match_source?id=101").readText()).getJSONArray("items")
        val activity = Robolectric.buildActivity(MatchDetailActivity::class.java, intent).setup().get()
        // The header binding is found from the fragment's root view. getBinding returns null if
        // that view wasn't inflated through data binding, and the !! then fails the test.
        val header = DataBindingUtil.getBinding<FragmentMatchDetailBinding>(activity.find<MatchDetailFragment>()!!.requireView())!!
        assertEquals(item.teamTitle, header.team1Name.text.toString())
        assertEquals(item.team2Title, header.team2Name.text.toString())
        assertEquals(item.teamResult, header.team1Score.text.toString())
        assertEquals(item.statusText, header.matchStatus.text.toString())

        // The source tab is shown first and lists the languages; picking one narrows the rest.
        waitFor { activity.find<MatchSourceTab>()?.sourceResponse != null && header.tabLayout.visibility == View.VISIBLE }
        // Position 2, the last tab, is the source tab, and it is selected first.
        assertEquals(2, header.tabLayout.selectedTabPosition)
        val tab = activity.find<MatchSourceTab>()!!
        assertEquals(source.length(), tab.sourceResponse!!.items!!.size)
        // Item 1 of the source list is the language under test; its first commentator, channel and
        // source fill the titles checked next.
        val english = source.getJSONObject(1)
        val commentator = english.getJSONArray("commentators").getJSONObject(0)
        val channel = commentator.getJSONArray("channels").getJSONObject(0)
        // Picking a language moves the tab to that language's first commentator, channel and
        // source for titles 2 to 4.
        tab.setSettingTitle(1, english.getString("commentator_language_title"))
        assertEquals(english.getString("commentator_language_title"), tab.binding.title1.text.toString())
        assertEquals(commentator.getString("name"), tab.binding.title2.text.toString())
        assertEquals(channel.getString("title"), tab.binding.title3.text.toString())
        assertEquals(channel.getJSONArray("sources").getJSONObject(0).getString("text"), tab.binding.title4.text.toString())

        // Formation: both teams' players in their slots, substitutes in the grid.
        header.tabLayout.getTabAt(0)!!.select()
        // ?: binds tighter than >, so each side reads (itemCount ?: 0) > 0, and a missing fragment
        // or adapter counts as not ready.
        waitFor { activity.find<FormationFragment>()?.adapter?.itemCount ?: 0 > 0 && activity.find<MatchFormationFragment>()?.adapter?.itemCount ?: 0 > 0 }
        val team0 = details.getJSONObject("commentaryTeam").getJSONObject("team0")
        val team1 = details.getJSONObject("commentaryTeam").getJSONObject("team1")
        // Each team's tab gets the team's name once its logo has loaded from the stand-in.
        val teamTabs = activity.find<MatchFormationTabFragment>()!!.requireView().findViewById<TabLayout>(R.id.formation_tabLayout)
        // Both team tabs, positions 0 and 1, must have text before they are compared.
        waitFor { (0..1).all { teamTabs.getTabAt(it)!!.text != null } }
        // Tab 0 carries the header's first team and tab 1 the second.
        assertEquals(listOf(item.teamTitle, item.team2Title), (0..1).map { teamTabs.getTabAt(it)!!.text.toString() })
        // MatchFormationFragment is paired with team0 and FormationFragment with team1 in the
        // checks below.
        val home = activity.find<MatchFormationFragment>()!!
        val away = activity.find<FormationFragment>()!!
        val commentary = details.getJSONObject("commentary")
        // The last player of the line-up stands in the last slot of the formation's last line.
        fun lastSlot(fragment: Fragment, formation: String): String {
            // For "4-4-2" the lines are [4, 4, 2], so the id looked up is player31Name: 3 from the
            // line count and 1 from the last line's size minus one.
            val lines = formation.split("-").map { it.toInt() }
            // Resolved by name at run time because the slot depends on the formation string.
            val id = activity.resources.getIdentifier("player${lines.size}${lines.last() - 1}Name", "id", activity.packageName)
            return fragment.requireView().findViewById<TextView>(id).text.toString()
        }
        assertEquals(commentary.getString("localteam_teams_formation"), home.binding.formation.text.toString())
        assertEquals(commentary.getString("visitorteam_teams_formation"), away.binding.formation.text.toString())
        // Slot 00 holds the first player of base, the starting lineup.
        assertEquals(team0.getJSONArray("base").getJSONObject(0).getString("name"), home.binding.player00Name.text.toString())
        assertEquals(team1.getJSONArray("base").getJSONObject(0).getString("name"), away.binding.player00Name.text.toString())
        // Index 10 is the eleventh player, the last of a full lineup.
        assertEquals(team0.getJSONArray("base").getJSONObject(10).getString("name"), lastSlot(home, commentary.getString("localteam_teams_formation")))
        assertEquals(team1.getJSONArray("base").getJSONObject(10).getString("name"), lastSlot(away, commentary.getString("visitorteam_teams_formation")))
        // The substitutes grid shows one item per entry in spare.
        assertEquals(team0.getJSONArray("spare").length(), home.adapter!!.itemCount)
        assertEquals(team1.getJSONArray("spare").length(), away.adapter!!.itemCount)

        // Events: each on the side of its team, and the stats.
        header.tabLayout.getTabAt(1)!!.select()
        // Same precedence as above: a missing fragment or adapter reads as zero items.
        waitFor { activity.find<EventsTabFragment>()?.eventsAdapter?.itemCount ?: 0 > 0 }
        val events = activity.find<EventsTabFragment>()!!
        val list = details.getJSONArray("events")
        // One row per event, with nothing merged or dropped.
        assertEquals(list.length(), events.eventsAdapter!!.itemCount)
        // The left side belongs to the details team named as the header's first team, else to the other one.
        val leftTeam = (if (team0.getJSONObject("info").getString("name").equals(item.teamTitle, true)) team0 else team1)
            .getJSONObject("info").getInt("id")
        // Left-side rows must have even view types and right-side rows odd ones.
        for (i in 0 until list.length()) {
            val left = list.getJSONObject(i).getInt("team_id") == leftTeam
            assertEquals(left, events.eventsAdapter!!.getItemViewType(i) % 2 == 0)
        }
        // text1 shows the home shots total and text6 the away corners total as the raw strings.
        assertEquals(commentary.getString("stats_localteam_shots_total"), events.binding.text1.text.toString())
        assertEquals(commentary.getString("stats_visitorteam_corners_total"), events.binding.text6.text.toString())
        // progress1 holds the home share of total shots, computed with the fragment's own
        // getPercentage.
        assertEquals(events.getPercentage(commentary.getString("stats_localteam_shots_total").toInt(),
            commentary.getString("stats_visitorteam_shots_total").toInt()), events.binding.progress1.progress)
        // Possession counts with all its digits.
        assertEquals(events.getPercentage(commentary.getString("stats_localteam_possestiontime_total").toInt(),
            commentary.getString("stats_visitorteam_possestiontime_total").toInt()), events.binding.progress5.progress)
    }

    @Test
    fun watchThePickedQualityOfASource() {
        val activity = Robolectric.buildActivity(MatchDetailActivity::class.java, tap(101, 2)).setup().get()
        waitFor { activity.find<MatchSourceTab>()?.sourceResponse != null }
        val tab = activity.find<MatchSourceTab>()!!
        // The servers of the first language's first commentator, channel and source, which the tab
        // shows by default.
        val servers = JSONObject(URL(base + "match_source?id=101").readText()).getJSONArray("items").getJSONObject(0)
            .getJSONArray("commentators").getJSONObject(0).getJSONArray("channels").getJSONObject(0)
            .getJSONArray("sources").getJSONObject(0).getJSONArray("servers")
        // The quality title starts at server 0.
        assertEquals(servers.getJSONObject(0).getString("title"), tab.binding.title5.text.toString())
        tab.binding.dropdown5.performClick()
        // Row 1 of the popup switches the tab to the second server.
        ChannelsJobTest.pickFromPopup(activity, 1)
        assertEquals(servers.getJSONObject(1).getString("title"), tab.binding.title5.text.toString())

        // No player app: the GET APP dialog for the country the lookup answered (Germany) leads to the player's page.
        waitFor { tab.viewModel.stringState.value.data == "Germany" }
        // Set after the lookup has answered; the assertion below compares against this value.
        AdConfig.dxPlayerUrl = base + "apk/dx-player.apk"
        // mainView2 is the control that triggers Watch on this tab.
        tab.binding.mainView2.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Uri.parse(AdConfig.dxPlayerUrl), shadowOf(activity).nextStartedActivity.data)

        // With the player app: the picked server's URL goes to it, encoded.
        ChannelSettingRulesTest.installPlayer(activity)
        // With the player resolvable, the same click starts it instead of the dialog.
        tab.binding.mainView2.performClick()
        var player: Intent? = null
        waitFor { player = shadowOf(activity).nextStartedActivity; player != null }
        assertEquals("video.dx.player", player!!.`package`)
        // The data is the encoded secure_url of the picked server, index 1.
        assertEquals(Uri.parse(ChannelSettingRulesTest.encoded(servers.getJSONObject(1).getString("secure_url"))), player!!.data)
    }

    @Test
    fun unknownMatchShowsTheErrorState() {
        // copy keeps every field of a real match and changes only the id, so the unknown id alone
        // drives the error.
        val known = tap(101, 2).getParcelableExtra<MatchesItem>("model")!!
        // The bare Intent works here because Robolectric builds the activity from the class given.
        val activity = Robolectric.buildActivity(MatchDetailActivity::class.java, Intent().putExtra("model", known.copy(id = 999))).setup().get()
        waitFor { activity.find<MatchSourceTab>() != null }
        val tab = activity.find<MatchSourceTab>()!!
        val header = DataBindingUtil.getBinding<FragmentMatchDetailBinding>(activity.find<MatchDetailFragment>()!!.requireView())!!
        // The error state shows text00 and turns pull-to-refresh off.
        waitFor { tab.binding.text00.visibility == View.VISIBLE && !header.swipeRefreshRecyclerList.isEnabled }
        // Both the lineup tab and the events tab are hidden, leaving the source tab at position 2
        // selected.
        assertEquals(View.GONE, header.tabLayout.getTabAt(0)!!.view.visibility)
        assertEquals(View.GONE, header.tabLayout.getTabAt(1)!!.view.visibility)
        assertEquals(2, header.tabLayout.selectedTabPosition)
    }

    @Test
    fun detailsWithoutLineUpsKeepOnlyTheSourceTab() {
        val intent = tap(101, 2)
        val activity = Robolectric.buildActivity(MatchDetailActivity::class.java, intent).setup().get()
        val fragment = activity.find<MatchDetailFragment>()!!
        val header = DataBindingUtil.getBinding<FragmentMatchDetailBinding>(fragment.requireView())!!
        waitFor { header.tabLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, header.tabLayout.getTabAt(0)!!.view.visibility)
        val viewModel = activity.find<MatchSourceTab>()!!.viewModel
        // The details the screen already loaded, reused so that only the lineups change.
        val loaded = viewModel.detailsState.value.data!!
        // Keeps info and spare but empties base, the starting lineup.
        fun noLineUp(team: MatchDetailsTeam) = MatchDetailsTeam(team.info, emptyList(), team.spare)
        val teams = MatchDetailsCommentaryTeam(noLineUp(loaded.commentaryTeam.team0), noLineUp(loaded.commentaryTeam.team1))
        // Setting a new SUCCESS value on the observed state makes the screen re-run its tab logic
        // on the altered details.
        viewModel.detailsState.value = Resource(ResourceStatus.SUCCESS,
            MatchDetailsResponse(teams, loaded.events, loaded.standings, loaded.commentary, loaded.h2h), null)
        // With empty lineups the formation tab hides, the events tab too, and the selection stays
        // on the source tab.
        waitFor { header.tabLayout.getTabAt(0)!!.view.visibility == View.GONE }
        assertEquals(View.GONE, header.tabLayout.getTabAt(1)!!.view.visibility)
        assertEquals(2, header.tabLayout.selectedTabPosition)
    }

    @Test
    fun eventSideAndRowTypeAndStatPercentage() {
        // Only the type (third argument) and team id (sixth) vary; every other field is fixed or
        // null.
        fun event(type: String?, team: Int?) = MatchDetailsEvent(1, 101, type, 10, 0, team, null, null, null, null, null, null, null, null, null)
        val events = arrayListOf(event("goal", 11), event("GOAL", 12), event("subst", 11), event("subst", 12),
            event("yellowcard", 11), event("yellowcard", 12), event("redcard", 11), event(null, 12), event("goal", null))
        // teamId 11 marks the left team, so team 11's events get the LEFT types and team 12's the
        // RIGHT ones.
        val adapter = EventsAdapter(RuntimeEnvironment.getApplication(), teamId = 11, modelList = events)
        // Shows the mapping rules: "GOAL" matches ignoring case, a null type on team 12 maps to
        // RED_CARD_Right, and a goal with no team falls on the right.
        assertEquals(listOf(EventsAdapter.LEFT_GOAL, EventsAdapter.RIGHT_GOAL, EventsAdapter.LEFT_SUBSET, EventsAdapter.RIGHT_SUBSET,
            EventsAdapter.CARD_LEFT, EventsAdapter.CARD_RIGHT, EventsAdapter.RED_CARD_LEFT, EventsAdapter.RED_CARD_Right,
            EventsAdapter.RIGHT_GOAL), events.indices.map { adapter.getItemViewType(it) })

        val tab = EventsTabFragment()
        // The first value's share of the sum: 3 of 4 gives 75, 1 of 4 gives 25, 14 of 25 gives 56,
        // and 0 of 0 gives 0 rather than throwing.
        assertEquals(75, tab.getPercentage(3, 1))
        assertEquals(25, tab.getPercentage(1, 3))
        assertEquals(56, tab.getPercentage(14, 11))
        assertEquals(0, tab.getPercentage(0, 0))
    }
}
