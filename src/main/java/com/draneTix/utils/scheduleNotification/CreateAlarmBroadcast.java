/*
 * Schedules reminder alarms through AlarmManager and shows each reminder as a notification when
 * its alarm fires. scheduleAlarm wraps a broadcast back to this same receiver, carrying the text
 * under the extra "msg", in a PendingIntent keyed by uniqueId. It sets that intent for startDate
 * either once or on a fixed daily, weekly or 30-day repeat. When the broadcast arrives, onReceive
 * holds a partial wake lock, builds a notification whose tap opens HomeActivity, and posts it.
 */
package com.draneTix.utils.scheduleNotification;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.draneTix.R;
import com.draneTix.newUI.home.HomeActivity;

import java.util.Calendar;
import java.util.Date;

import androidx.core.app.NotificationCompat;

public class CreateAlarmBroadcast extends BroadcastReceiver {
    /**
     * Assigned only on the pre-Oreo path of onReceive; the Oreo path uses a local manager instead.
     */
    public NotificationManager notificationManager;

    public void scheduleAlarm(Context context, Date startDate, String repeat, int uniqueId, String msg) {
        Date endDate = new Date();
        // diff is positive when startDate lies in the future.
        long diff = startDate.getTime() - endDate.getTime();
        System.out.println("startDate : " + endDate);
        System.out.println("endDate : " + startDate);
        System.out.println("different : " + diff);

        // Splits diff into day, hour, minute and second parts; for example, 90,061,000 ms gives 1
        // day, 1 hour, 1 minute and 1 second. Java division truncates toward zero, so a start
        // 2,000 ms in the past gives -2 seconds and returns early, while one only 500 ms in the
        // past gives all zeros and is still scheduled.
        long diffSeconds = diff / 1000 % 60;
        long diffMinutes = diff / (60 * 1000) % 60;
        long diffHours = diff / (60 * 60 * 1000) % 24;
        long diffDays = diff / (24 * 60 * 60 * 1000);

        boolean stop = false;
        if (diffDays < 0 || diffHours < 0 || diffMinutes < 0 || diffSeconds < 0) {
            stop = true;
        }

        if (stop) {
            return;
        }


        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent notificationIntent = new Intent(context, CreateAlarmBroadcast.class);
        notificationIntent.putExtra("msg", msg);
        PendingIntent pendingIntent;

        // uniqueId is the request code. Scheduling again with the same id matches the same
        // PendingIntent, FLAG_UPDATE_CURRENT replaces its msg extra, and the new alarm supersedes
        // the old one; different ids give independent alarms.
        pendingIntent = PendingIntent.getBroadcast(context, uniqueId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);


        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);


        // repeat is matched case-insensitively. A value outside the four cases schedules nothing,
        // and a null repeat throws NullPointerException here.
        switch (repeat.toLowerCase()) {
            case "once": {
                // From API 21, setAlarmClock gives an exact one-time alarm; older devices fall
                // back to set with RTC_WAKEUP.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(cal.getTimeInMillis(), pendingIntent), pendingIntent);
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
                }

                break;
            }
            case "daily": {
                // repeat every 24 hours
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY, pendingIntent);
                break;
            }
            case "weekly": {
                // repeat every 7 days
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY * 7, pendingIntent);
                break;
            }
            // A fixed 30-day interval, so the alarm does not follow calendar months of 28, 29 or
            // 31 days.
            case "monthly": {
                // repeat every 30 days
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY * 30, pendingIntent);
                break;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The partial wake lock keeps the CPU running while the notification is built;
        // acquire(60000) makes it expire after 60 seconds even if the release at the end is never
        // reached.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakelock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "LiveXPlus:App");
        wakelock.acquire(60000);
        String msg = intent.getStringExtra("msg");

        Notification notification = null;
        NotificationManager manager;
        // Request code 0 with FLAG_UPDATE_CURRENT means every reminder shares one content
        // PendingIntent that opens HomeActivity.
        Intent push = new Intent(context, HomeActivity.class);

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                push, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // From Oreo on, a notification is only shown on an existing channel, so the channel is
        // registered on each alarm; registering an id that already exists does not create a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "my_channel_01";
            CharSequence channelName = "Live Plus Reminder";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // cannot play Notification without creating a Channel
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            notification = new Notification.Builder(context)
                    .setContentTitle("Live Plus")
                    .setContentText(msg)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setChannelId(channelId)
                    .setContentIntent(contentIntent)
                    .build();


            // Used to retrieve a reference to the NotificationManager
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(mChannel);
            }

        } else {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, null);
            mBuilder.setContentTitle("Live Plus");
            mBuilder.setSmallIcon(com.draneTix.R.mipmap.ic_launcher);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(msg);
            mBuilder.setStyle(bigTextStyle);
            mBuilder.setContentText(msg);
            mBuilder.setAutoCancel(true);
            mBuilder.setContentIntent(contentIntent);
            manager = notificationManager;
            notification = mBuilder.build();
        }
        // The fixed notification id 1 makes each reminder replace the one shown before it instead
        // of stacking.
        manager.notify(1, notification);
        wakelock.release();
    }


}
