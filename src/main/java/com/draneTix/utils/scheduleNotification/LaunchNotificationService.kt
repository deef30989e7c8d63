/*
 * Turns a start request into a scheduled alarm. The date extra is parsed in the device's default
 * time zone, the other extras are passed with it to CreateAlarmBroadcast, and then the service
 * stops itself straight away.
 */
package com.draneTix.utils.scheduleNotification

import android.app.Service
import android.content.Intent
import android.os.IBinder
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Started by a match's bell with the extras "id", "date" (the match's date and time), "schedule"
 * and "msg"; hands them on to CreateAlarmBroadcast.scheduleAlarm, the id as the alarm's request
 * code. A date that does not parse schedules nothing.
 */
class LaunchNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val date = intent?.getStringExtra("date")?.let {
            // This parse overload returns null instead of throwing when the text does not parse,
            // so a bad or absent date skips scheduling.
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(it, ParsePosition(0))
        }
        if (date != null) {
            CreateAlarmBroadcast().scheduleAlarm(
                this, date, intent.getStringExtra("schedule"), intent.getIntExtra("id", 0), intent.getStringExtra("msg")
            )
        }
        // stopSelf(startId) stops the service only if no later start request is waiting.
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
