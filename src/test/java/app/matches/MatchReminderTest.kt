/*
 * Drives MatchesAdapter under Robolectric with rows it builds itself, so no backend is involved.
 * Each test binds a row off-screen and taps its status icon. It then checks the toast and the
 * request to start LaunchNotificationService, and runs that service by hand from the captured
 * intent. Last it reads the alarm the service sets, which the second test fires to get the posted
 * notification. The application context and the shadow AlarmManager are shared by all of these
 * steps within one test.
 */
package app.matches

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.draneTix.data.model.MatchesItem
import com.draneTix.newUI.home.HomeActivity
import com.draneTix.utils.scheduleNotification.LaunchNotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The bell of a match row: a reminder for a match to come, cancelled on a second tap; the alarm's notification. */
@RunWith(RobolectricTestRunner::class)
class MatchReminderTest {

    /**
     * The application context that the adapter, the toasts and the service share; Robolectric
     * gives each test a fresh one.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the app's AlarmManager: it records alarms set through the system service so a test
     * can peek at the next one, read its trigger time and PendingIntent, and fire it.
     */
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

    /**
     * The start is written as yyyy-MM-dd HH:mm:ss in the default time zone, so any milliseconds in
     * start are lost before they reach the alarm.
     */
    private fun match(id: Int, statusCode: Int, start: Date) = MatchesItem(
        id = id, isFavorite = 0, teamTitle = "الأهلي", team2Title = "الزمالك", team2Image = "logo.png",
        matchDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(start),
        statusCode = statusCode, statusText = "9:00 PM", channels = emptyList()
    )

    /**
     * Creates a holder of the row's view type on a throwaway FrameLayout parent and binds it, so
     * its views carry that row's match before the tap. The cast fails if the row is not a
     * MatchHolder. Each call yields a new holder, so repeated taps on one row must reuse the
     * returned view.
     */
    private fun bell(adapter: MatchesAdapter, position: Int): ImageView {
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return (holder as MatchesAdapter.MatchHolder).binding.statusIcon
    }

    @Test
    fun bellSchedulesCancelsOrOnlySaysTheMatchStarted() {
        // Rounds now down to whole seconds and adds an hour. For example, 5 000 123 ms becomes 5
        // 000 s, plus 3600 gives 8 600 000 ms; with no milliseconds left, the parsed start can
        // equal the alarm's trigger time exactly.
        val start = Date((System.currentTimeMillis() / 1000 + 3600) * 1000)
        // Row 0 has status 0 and is an hour ahead, and it can be reminded; row 1 has status 1 and
        // starts now, and the adapter refuses it.
        val adapter = MatchesAdapter(context, arrayListOf(match(107, 0, start), match(106, 1, Date())))

        val bell = bell(adapter, 0)
        bell.performClick()
        assertEquals("سيتم أشعارك وقت المباراه", ShadowToast.getTextOfLatestToast())
        // The tap only asks for the service to start; nextStartedService removes that intent from
        // the shadow's queue, which is why the null at the end means no later start.
        val request = shadowOf(context).nextStartedService
        assertEquals(LaunchNotificationService::class.java.name, request.component!!.className)
        // Robolectric does not run a started service by itself, so the captured intent is passed
        // to a built service, and its startCommand is what leaves the alarm checked below.
        Robolectric.buildService(LaunchNotificationService::class.java, request).create().startCommand(0, 1)
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(start.time, alarm.triggerAtTime)
        // The alarm's PendingIntent carries the notification text under the msg extra, naming both
        // teams of the row.
        assertEquals("الان بث مباشر لمباراة الأهلي ضد الزمالك", shadowOf(alarm.operation).savedIntent.getStringExtra("msg"))

        // A second tap on the same bound view removes the alarm, so there is nothing left to peek
        // at.
        bell.performClick()
        assertNull(alarms.peekNextScheduledAlarm())
        assertEquals("تم إيقاف اشعار المباراة", ShadowToast.getTextOfLatestToast())

        bell(adapter, 1).performClick()
        assertEquals("لايمكن تشغيل اشعارات لمباراة بدأت بالفعل او انتهت.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(context).nextStartedService)
    }

    @Test
    fun firedAlarmPostsTheNotificationThatOpensHome() {
        // One minute ahead; the trigger time is not compared in this test, so no rounding is
        // needed.
        val adapter = MatchesAdapter(context, arrayListOf(match(108, 0, Date(System.currentTimeMillis() + 60_000))))
        bell(adapter, 0).performClick()
        Robolectric.buildService(LaunchNotificationService::class.java, shadowOf(context).nextStartedService).create().startCommand(0, 1)

        // Firing sends the alarm's PendingIntent, and idling the main looper lets the receiving
        // code post its notification; single() fails on zero notifications or several.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("الان بث مباشر لمباراة الأهلي ضد الزمالك", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(HomeActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }
}
