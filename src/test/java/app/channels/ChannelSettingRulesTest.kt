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
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress

/** The Watch rules of the channel settings screen: the redirect check's branches and the GET APP dialog by country. */
@RunWith(RobolectricTestRunner::class)
class ChannelSettingRulesTest {

    companion object {
        private lateinit var streams: HttpServer
        private lateinit var base: String

        @BeforeClass @JvmStatic fun startStreams() {
            // Stream hosts: one answers 302 to a Wowza-style path, the others answer 200.
            streams = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            streams.createContext("/") { ex ->
                if (ex.requestURI.path == "/redirect") ex.responseHeaders.add("Location", "$base/live/_definst_/one.m3u8")
                ex.sendResponseHeaders(if (ex.requestURI.path == "/redirect") 302 else 200, -1)
                ex.close()
            }
            streams.start()
            base = "http://127.0.0.1:${streams.address.port}"
        }

        @AfterClass @JvmStatic fun stopStreams() = streams.stop(0)

        fun encoded(url: String) = StreamUrlCodec.encodeBase64(
            StreamUrlCodec.encryptAes(
                url.toByteArray(),
                StreamUrlCodec.buildSecretKey("loACCyXcAAlsCHFPlwu+RwUfDwJzPObKC0Us9w9dsAY="),
                StreamUrlCodec.decodeBase64("LFLxUSfG1O26GfaaIBdCPw==")!!
            )
        )!!
    }

    private fun open(url: String): ChannelSettingActivity {
        val channel = ChannelsListItem(
            name = "One", sources = listOf(ChannelsSourcesItem(listOf(ChannnelServersItem(secureUrl = url, title = "HD")), "1", "Main"))
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), ChannelSettingActivity::class.java)
            .putExtra("model", channel).putExtra("title", "One")
        return Robolectric.buildActivity(ChannelSettingActivity::class.java, intent).setup().get()
    }

    private fun installPlayer(activity: ChannelSettingActivity) {
        val pm = shadowOf(activity.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "video.dx.player"
            applicationInfo = ApplicationInfo().apply { packageName = "video.dx.player"; enabled = true }
        })
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW), ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "video.dx.player"; name = "Player" }
        })
    }

    /** Clicks Watch with the player installed; returns the intent it starts once the check is done, or null. */
    private fun watch(url: String): Intent? {
        val activity = open(url)
        installPlayer(activity)
        activity.findViewById<android.view.View>(R.id.watchChannelButton).performClick()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(30)
        }
        return null
    }

    @Test
    fun redirectCheckPicksTheUrlItHandsToThePlayer() {
        val redirected = watch("$base/redirect")!!
        assertEquals("video.dx.player", redirected.`package`)
        assertEquals(Uri.parse(encoded("$base/live/one.m3u8")), redirected.data)

        val direct = watch("$base/live/two.m3u8")!!
        assertEquals(Uri.parse(encoded("$base/live/two.m3u8")), direct.data)

        assertNull(watch("$base/page.html"))
    }

    private fun getAppLink(country: String?): Uri? {
        val activity = open("$base/live/two.m3u8")
        val fragment = activity.supportFragmentManager.fragments.single() as ChannelSettingFragment
        val state = ViewModelProvider(fragment)[ChannelSettingViewModel::class.java].settingState
        repeat(100) {
            if (state.value.status == ResourceStatus.SUCCESS || state.value.status == ResourceStatus.ERROR) return@repeat
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30)
        }
        state.value = Resource(ResourceStatus.SUCCESS, country, null)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.watchChannelButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return shadowOf(activity).nextStartedActivity?.data
    }

    @Test
    fun getAppDialogOpensTheDownloadPageForTheCountry() {
        AdConfig.dxPlayerUrl = "http://127.0.0.1:9/dx"
        AdConfig.dxPlayerUrlBlocked = "http://127.0.0.1:9/dx-alt"
        assertEquals(Uri.parse("http://127.0.0.1:9/dx"), getAppLink("Germany"))
        assertEquals(Uri.parse("http://127.0.0.1:9/dx-alt"), getAppLink("Egypt"))
        assertEquals(Uri.parse("http://127.0.0.1:9/dx-alt"), getAppLink(null))
        AdConfig.dxPlayerUrlBlocked = null
        assertEquals(Uri.parse("https://download.example/player"), getAppLink("Egypt"))
    }
}
