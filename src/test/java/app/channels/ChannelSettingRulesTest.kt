/*
 * Drives ChannelSettingActivity with a one-channel intent and checks where the Watch button sends
 * the user. The companion holds helpers that ChannelsJobTest and MatchDetailJobTest also use.
 * encoded rebuilds the encoded URL expected in the player intent. installPlayer registers a player
 * package so Watch takes the player path instead of the GET APP dialog. watch opens the screen,
 * installs the player, clicks and polls for a started activity, while getAppLink forces the
 * screen's country state before clicking and then presses the dialog's positive button.
 */
package app.channels

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.api.StandInBackend
import app.channelsettings.ChannelSettingFragment
import app.common.AdConfig
import app.util.StreamUrlCodec
import com.draneTix.R
import com.draneTix.data.model.ChannelsListItem
import com.draneTix.data.model.ChannelsSourcesItem
import com.draneTix.data.model.ChannnelServersItem
import com.draneTix.newUI.channelSetting.ChannelSettingActivity
import com.draneTix.newUI.channelSetting.ChannelSettingViewModel
import com.draneTix.utils.Resource
import com.draneTix.utils.ResourceStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Watch rules of the channel settings screen, against stubs/backend: the redirect check's branches and the GET APP dialog by country. */
@RunWith(RobolectricTestRunner::class)
class ChannelSettingRulesTest {

    companion object {
        /**
         * The trailing slash is trimmed so paths written as "$base/live/..." don't get a doubled
         * slash.
         */
        private val base get() = StandInBackend.baseUrl.trimEnd('/')

        /**
         * Encrypts the URL's bytes through StreamUrlCodec with the given key and IV, then
         * Base64-encodes the result. Tests compare this string with the intent data, so it must
         * match the screen's own encoding byte for byte.
         */
        fun encoded(url: String) = StreamUrlCodec.encodeBase64(
            StreamUrlCodec.encryptAes(
                url.toByteArray(),
                StreamUrlCodec.buildSecretKey("loCVYqUuAWvkEYROnqs+QuXzUlCpODxCA1Bu5n1xhNO="),
                StreamUrlCodec.decodeBase64("LFLxUSfG1O26GfaaIBdCPw==")!!
            )
        )!!

        fun installPlayer(activity: android.app.Activity) {
            // Registers the package and an ACTION_VIEW resolver entry in Robolectric's package
            // manager, so both a package lookup and an intent query find the player.
            val pm = shadowOf(activity.packageManager)
            pm.installPackage(PackageInfo().apply {
                packageName = "video.dx.player"
                applicationInfo = ApplicationInfo().apply { packageName = "video.dx.player"; enabled = true }
            })
            pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW), ResolveInfo().apply {
                activityInfo = android.content.pm.ActivityInfo().apply { packageName = "video.dx.player"; name = "Player" }
            })
        }
    }

    private fun open(url: String): ChannelSettingActivity {
        val channel = ChannelsListItem(
            name = "One", sources = listOf(ChannelsSourcesItem(listOf(ChannnelServersItem(secureUrl = url, title = "HD")), "1", "Main"))
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), ChannelSettingActivity::class.java)
            .putExtra("model", channel).putExtra("title", "One")
        return Robolectric.buildActivity(ChannelSettingActivity::class.java, intent).setup().get()
    }

    /** Clicks Watch with the player installed; returns the intent it starts once the check is done, or null. */
    private fun watch(url: String): Intent? {
        val activity = open(url)
        installPlayer(activity)
        activity.findViewById<android.view.View>(R.id.watchChannelButton).performClick()
        var started: Intent? = null
        // runCatching swallows waitFor's timeout, so a Watch that starts nothing yields null
        // instead of failing the test. That null case costs about five seconds of polling (200
        // rounds of 25 ms).
        runCatching { ChannelsJobTest.waitFor { started = shadowOf(activity).nextStartedActivity; started != null } }
        return started
    }

    @Test
    fun redirectCheckPicksTheUrlItHandsToThePlayer() {
        // The channel holds a redirect path, but the intent must carry the encoded URL it leads
        // to, not the one the channel stores.
        val redirected = watch("$base/redirect/one/hd.m3u8")!!
        assertEquals("video.dx.player", redirected.`package`)
        assertEquals(Uri.parse(encoded("$base/live/one/hd.m3u8")), redirected.data)

        // A live stream URL goes through unchanged apart from the encoding.
        val direct = watch("$base/live/two/sd.m3u8")!!
        assertEquals(Uri.parse(encoded("$base/live/two/sd.m3u8")), direct.data)

        // A URL that serves a page rather than a stream is expected to start nothing.
        assertNull(watch("$base/live/two/page.html"))
    }

    private fun getAppLink(country: String): Uri? {
        val activity = open("$base/live/two/sd.m3u8")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ChannelSettingFragment>().single()
        // Uses the fragment as the ViewModelProvider owner, so this is the same ViewModel instance
        // the screen observes.
        val state = ViewModelProvider(fragment)[ChannelSettingViewModel::class.java].settingState
        // The country lookup must finish first; otherwise its late answer would overwrite the
        // country set below.
        ChannelsJobTest.waitFor { state.value.status == ResourceStatus.SUCCESS }
        assertEquals("Germany", state.value.data)
        // Replaces the looked-up country so the dialog's link depends only on the argument.
        state.value = Resource(ResourceStatus.SUCCESS, country, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every activity started so far, so the read at the end sees only what the dialog's
        // button started.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        activity.findViewById<android.view.View>(R.id.watchChannelButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Gives null when the button started nothing.
        return shadowOf(activity).nextStartedActivity?.data
    }

    @Test
    fun getAppDialogOpensTheDownloadPageForTheCountry() {
        // AdConfig fields are global and keep their values across calls, so each expectation
        // depends on what was set just before it.
        AdConfig.dxPlayerUrl = "http://127.0.0.1:9/dx"
        AdConfig.dxPlayerUrlBlocked = "http://127.0.0.1:9/dx-alt"
        // Germany gets dxPlayerUrl, while Egypt gets dxPlayerUrlBlocked for as long as that is
        // set.
        assertEquals(Uri.parse("http://127.0.0.1:9/dx"), getAppLink("Germany"))
        assertEquals(Uri.parse("http://127.0.0.1:9/dx-alt"), getAppLink("Egypt"))
        AdConfig.dxPlayerUrlBlocked = null
        // With dxPlayerUrlBlocked null, Egypt falls back to a fixed download page, not to
        // dxPlayerUrl.
        assertEquals(Uri.parse("https://download.example/player"), getAppLink("Egypt"))
    }
}
