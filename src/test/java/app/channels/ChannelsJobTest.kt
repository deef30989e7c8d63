package app.channels

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.channels.detail.ChannelsDetailFragment
import app.channelsettings.ChannelSettingFragment
import com.draneTix.R
import com.draneTix.newUI.channelDetails.ChannelDetailActivity
import com.draneTix.newUI.channelSetting.ChannelSettingActivity
import com.draneTix.newUI.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Channels tab -> a category's channels -> a channel's settings, from the home screen, with the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ChannelsJobTest {

    private fun waitFor(what: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private inline fun <reified F : Fragment> AppCompatActivity.find(): F =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().first()

    private fun RecyclerView.click(position: Int) {
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun categoryChannelsAndChannelSettings() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        waitFor { home.find<ChannelsTabFragment>().channelList.isNotEmpty() }
        val tab = home.find<ChannelsTabFragment>()
        val categories = tab.channelList
        assertEquals(categories.size, tab.adapter!!.itemCount)
        val category = categories[1]
        tab.binding.searchBox.setText(category.text!!.uppercase())
        assertEquals(categories.count { it.text!!.contains(category.text!!, true) }, tab.adapter!!.itemCount)

        tab.binding.recyclerView.click(0)
        val toDetail = shadowOf(home).nextStartedActivity
        assertEquals(ChannelDetailActivity::class.java.name, toDetail.component!!.className)
        val detail = Robolectric.buildActivity(ChannelDetailActivity::class.java, toDetail).setup().get()
        val channels = detail.find<ChannelsDetailFragment>()
        assertEquals(category.channels!!.map { it.name }, channels.adapter!!.modelList.map { it.name })
        val channel = category.channels!!.last()
        channels.binding.searchBox.setText(channel.name!!.lowercase())
        assertTrue(channels.adapter!!.modelList.all { it.name!!.contains(channel.name!!, true) })

        channels.binding.recyclerView.click(channels.adapter!!.modelList.indexOf(channel))
        val toSetting = shadowOf(detail).nextStartedActivity
        val setting = Robolectric.buildActivity(ChannelSettingActivity::class.java, toSetting).setup().get()
        setting.find<ChannelSettingFragment>()
        fun text(id: Int) = setting.findViewById<TextView>(id).text.toString()
        assertEquals(channel.name, text(R.id.title))
        assertEquals(channel.channelFrequency, text(R.id.textView13))
        assertEquals(channel.satellite, text(R.id.textView19))
        assertEquals(channel.sources!![0].text, text(R.id.sourceTitle))
        assertEquals(channel.sources!![0].servers!![0].title, text(R.id.qualityTitle))
    }
}
