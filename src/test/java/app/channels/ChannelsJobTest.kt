/*
 * Walks the whole channels flow from a real HomeActivity. It switches the pager to the channels
 * tab, refreshes and searches the categories, opens a category's detail activity and searches its
 * channels. It then opens one channel's settings, switches quality and source, and presses Watch
 * first without and then with the player installed. Each next screen is built from the intent the
 * previous one recorded in its shadow. The companion's waitFor and pickFromPopup are shared with
 * the other test classes, because network answers arrive off the main thread and popups live in
 * their own windows.
 */
package app.channels

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.ViewModelProvider
import app.api.StandInBackend
import app.channels.detail.ChannelsDetailFragment
import app.channelsettings.ChannelSettingFragment
import app.common.AdConfig
import com.draneTix.R
import com.draneTix.newUI.channelDetails.ChannelDetailActivity
import com.draneTix.newUI.channelSetting.ChannelSettingActivity
import com.draneTix.newUI.channelSetting.ChannelSettingViewModel
import com.draneTix.newUI.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/** From the home screen's channels tab to a channel's Watch, against the stand-in backend in stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class ChannelsJobTest {

    companion object {
        /**
         * Runs up to 200 rounds: it runs pending main-looper tasks, checks the condition, then
         * sleeps 25 ms on a miss. It gives up after about five seconds of sleeping by throwing
         * AssertionError. Idling first is what lets posted results reach the views before the
         * check.
         */
        fun waitFor(what: () -> Boolean) {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (what()) return
                Thread.sleep(25)
            }
            throw AssertionError("timed out")
        }

        /** Picks the item at [position] of the popup menu the activity shows last, and lets the pick run. */
        fun pickFromPopup(activity: android.app.Activity, position: Int) {
            // A depth-first search for the first ListView in a view tree, trying each child in
            // order and returning null if none is found.
            fun View.list(): ListView? = this as? ListView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).list() } }
            // The popup is the most recently added window, hence last(). The !! fails the test if
            // that window holds no ListView.
            Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.last().list()!!.performItemClick(null, position, position.toLong())
            // Lets the item's click handler and any posted UI updates run before the caller reads
            // texts.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Searches top-level fragments and one level of their children, and takes the first match;
     * deeper nesting is not searched.
     */
    private inline fun <reified F : Fragment> AppCompatActivity.find(): F =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().first()

    private fun RecyclerView.click(position: Int) {
        // Measures and lays out the list at a fixed 1080 by 1920 so view holders get bound. With
        // no layout pass, findViewHolderForAdapterPosition returns null and the !! fails.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun categoriesChannelsSettingsAndWatch() {
        // Touches StandInBackend.baseUrl before the activity starts, so whatever that getter sets
        // up is in place for the first request.
        StandInBackend.baseUrl
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Page 1 of the pager is the channels tab.
        home.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        // runCatching covers the time before the fragment exists, when find's first() throws. More
        // than one category means the list has loaded.
        waitFor { runCatching { home.find<ChannelsTabFragment>().channelList.size > 1 }.getOrDefault(false) }
        val tab = home.find<ChannelsTabFragment>()
        // The toolbar's refresh loads the categories again; the list holds the latest answer only.
        home.findViewById<View>(R.id.refresh).performClick()
        waitFor { !tab.binding.swipeRefreshRecyclerList.isRefreshing }
        // After the refresh, the adapter shows exactly the categories in channelList.
        assertEquals(tab.channelList.size, tab.adapter!!.itemCount)
        val category = tab.channelList[0]
        // Searching for the first category's full text leaves only that category.
        tab.binding.searchBox.setText(category.text)
        assertEquals(1, tab.adapter!!.itemCount)

        tab.binding.recyclerView.click(0)
        // The click only records an intent in the shadow, so the next activity is built from that
        // intent by hand.
        val detail = Robolectric.buildActivity(ChannelDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val channels = detail.find<ChannelsDetailFragment>()
        // The detail list keeps the category's channel order.
        assertEquals(category.channels!!.map { it.name }, channels.adapter!!.modelList.map { it.name })
        channels.binding.searchBox.setText("SPORT")
        // An upper-case query matches names ignoring case, and the filtered list equals the same
        // subset in the same order.
        assertEquals(category.channels!!.filter { it.name!!.contains("sport", true) }, channels.adapter!!.modelList)

        val channel = channels.adapter!!.modelList[0]
        channels.binding.recyclerView.click(0)
        val setting = Robolectric.buildActivity(ChannelSettingActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        fun text(id: Int) = setting.findViewById<TextView>(id).text.toString()
        // Title and detail texts are matched by position: name, frequency, codec rate,
        // error-correction rate, satellite, polarization.
        assertEquals(listOf(channel.name, channel.channelFrequency, channel.codecRate, channel.errorCorrectionRate, channel.satellite, channel.polarization),
            listOf(R.id.title, R.id.textView13, R.id.textView11, R.id.textView12, R.id.textView19, R.id.textView17).map(::text))
        // The channel needs at least two sources, or this destructuring throws.
        val (first, second) = channel.sources!!
        // A freshly opened settings screen shows the first source and its first server.
        assertEquals(listOf(first.text, first.servers!![0].title), listOf(text(R.id.sourceTitle), text(R.id.qualityTitle)))

        setting.findViewById<View>(R.id.qualityDropdown).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Row 1 of the quality dialog selects the first source's second server.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first.servers!![1].title, text(R.id.qualityTitle))
        setting.findViewById<View>(R.id.sourcesDropdown).performClick()
        pickFromPopup(setting, 1)
        // Switching source resets the quality to that source's first server.
        assertEquals(listOf(second.text, second.servers!![0].title), listOf(text(R.id.sourceTitle), text(R.id.qualityTitle)))
        // Back to the first source: its quality picker is on again, so its second server can be chosen.
        setting.findViewById<View>(R.id.sourcesDropdown).performClick()
        pickFromPopup(setting, 0)
        // Returning to the first source must show the quality icon again and re-enable its picker.
        assertEquals(listOf(View.VISIBLE, true), listOf(setting.findViewById<View>(R.id.qualityIcon).visibility, setting.findViewById<View>(R.id.qualityDropdown).isEnabled))
        setting.findViewById<View>(R.id.qualityDropdown).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)

        // No player app: the GET APP dialog for the country the lookup answered (Germany) leads to the player's page.
        val country = ViewModelProvider(setting.find<ChannelSettingFragment>())[ChannelSettingViewModel::class.java].settingState
        // Waits for the country lookup so the dialog is built for Germany, which takes
        // dxPlayerUrl.
        waitFor { country.value.data == "Germany" }
        // Set before Watch is clicked, because the assertion below compares against this same
        // value.
        AdConfig.dxPlayerUrl = "${StandInBackend.baseUrl}apk/dx-player.apk"
        setting.findViewById<View>(R.id.watchChannelButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's positive button opens dxPlayerUrl.
        assertEquals(Uri.parse(AdConfig.dxPlayerUrl), shadowOf(setting).nextStartedActivity.data)

        // With the player app: the checked URL goes to it, encoded.
        ChannelSettingRulesTest.installPlayer(setting)
        // Now that the player resolves, the same click goes to it instead of the dialog.
        setting.findViewById<View>(R.id.watchChannelButton).performClick()
        var player: Intent? = null
        // The start comes only after the URL check, so it is polled for.
        waitFor { player = shadowOf(setting).nextStartedActivity; player != null }
        assertEquals("video.dx.player", player!!.`package`)
        // The second server of the first source, picked last, is the one handed to the player.
        assertEquals(Uri.parse(ChannelSettingRulesTest.encoded(first.servers!![1].secureUrl!!)), player!!.data)
    }
}
