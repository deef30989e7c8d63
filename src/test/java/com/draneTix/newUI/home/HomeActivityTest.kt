/*
 * Opens HomeActivity from the package's launch intent, with StandInBackend.baseUrl read first, and
 * checks the injection components and the three tabs. It also covers the update dialog, the
 * remote-config values copied into the AppPrefStore preferences and AdConfig, and the drawer's
 * intents. The last test checks the notification posted for a push message. Work that crosses
 * threads is waited for by sleeping and idling the main looper in a loop, or by advancing it a
 * fixed span of virtual time. AdConfig.telegramUrl is global state that the drawer test changes
 * and sets again at its end.
 */
package com.draneTix.newUI.home

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.api.StandInBackend
import app.common.AdConfig
import app.di.AppComponent
import com.draneTix.App
import com.draneTix.R
import com.draneTix.utils.firebaseNotification.MyFirebaseMessagingService
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private fun launch(): HomeActivity {
        StandInBackend.baseUrl
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Passing the launch intent gives the activity the same intent the launcher would.
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    @Test
    fun startsFromTheLauncherThroughAppWithThreeTabs() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(app.generatedComponent() is AppComponent)
        val activity = launch()
        assertTrue(activity.generatedComponent() is AppComponent.ActivityComponentBuilder.ActivityComponent)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val texts = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("البطولات", "القنوات", "المباريات"), texts)
        // Position 2 is the last of the three labels, so that tab is the one selected at start.
        assertEquals(2, tabs.selectedTabPosition)
    }

    @Test
    fun aNewerVersionOpensTheUpdateDialogWhoseButtonOpensTheDownload() {
        val activity = launch()
        // Up to 200 rounds of 100 ms, about twenty seconds. Once the fragment tagged update
        // appears, the remaining rounds do nothing; if it never appears, the cast below fails.
        repeat(200) {
            if (activity.supportFragmentManager.findFragmentByTag("update") == null) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("update") as DialogFragment
        val view = dialog.requireView()
        assertEquals("يتوفر إصدار جديد من التطبيق", view.findViewById<TextView>(R.id.message).text.toString())
        view.findViewById<android.view.View>(R.id.update_button).performClick()
        // The button starts a view intent whose data ends with the 2.1.0 apk path.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/apk/app-2.1.0.apk"))
    }

    @Test
    fun remoteConfigDefaultsReachAdConfigThroughPreferences() {
        launch()
        // Six seconds of virtual time lets delayed main-thread work run. fetchAndActivate adds no
        // remote values in the FirebaseRemoteConfig shown, so the values checked can only come
        // from the defaults resource.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppPrefStore", Context.MODE_PRIVATE)
        assertEquals("https://telegram.example/sportview", prefs.getString("TELEGRAM_URL_KEY", null))
        assertEquals("https://telegram.example/sportview", AdConfig.telegramUrl)
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdConfig.interstitial1)
        // The next start reads the saved units: the banner and the interstitial load, and fail without an ad server.
        val again = launch()
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        // Exactly one view is expected in ad_holder after the second start.
        assertEquals(1, again.findViewById<ViewGroup>(R.id.ad_holder).childCount)
    }

    @Test
    fun drawerItemsStartTheirIntentsAndTelegramNeedsALink() {
        val activity = launch()
        val menu = activity.findViewById<NavigationView>(R.id.nav_view).menu
        // With an empty link the telegram item starts nothing, so the next started activity is
        // null.
        AdConfig.telegramUrl = ""
        menu.performIdentifierAction(R.id.telegram, 0)
        assertNull(shadowOf(activity).nextStartedActivity)
        menu.performIdentifierAction(R.id.send_email, 0)
        assertEquals("mailto:info@sport-view.example", shadowOf(activity).nextStartedActivity.dataString)
        menu.performIdentifierAction(R.id.share, 0)
        // Share wraps its intent in a chooser, so only the chooser action is checked.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        AdConfig.telegramUrl = "https://telegram.example/sportview"
        menu.performIdentifierAction(R.id.telegram, 0)
        assertEquals("https://telegram.example/sportview", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun pushMessagePostsANotificationThatOpensHome() {
        // setupService creates the service. The RemoteMessage built from an empty Bundle carries
        // neither a notification nor data, yet exactly one notification must still be posted.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle()))
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)
    }
}
