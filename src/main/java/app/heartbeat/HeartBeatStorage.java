/*
 * Stores the last recorded time for each heartbeat tag in a private SharedPreferences file. It
 * reports whether a call is the first for that tag on its calendar day.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatStorage {
    public final SharedPreferences prefs;
    public static HeartBeatStorage instance;

    /**
     * Dates are compared as formatted strings in the default time zone, so times just before and
     * just after midnight count as different days.
     */
    public static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("dd/MM/yyyy z");

    public HeartBeatStorage(Context context) {
        prefs = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so the read, compare and write for a tag happen as one step for each instance;
     * it returns true only when the stored time is updated.
     */
    public synchronized boolean tryRecordHeartBeat(String heartBeatTag, long milliSeconds) {
        boolean recorded;
        if (this.prefs.contains(heartBeatTag)) {
            long lastMillis = this.prefs.getLong(heartBeatTag, -1L);
            Date lastDate = new Date(lastMillis);
            recorded = true;
            // Only one heartbeat per tag and day is recorded
            if (DATE_FORMAT.format(lastDate).equals(DATE_FORMAT.format(new Date(milliSeconds)))) {
                recorded = false;
            } else {
                // apply writes to disk asynchronously, but the in-memory preferences see the new
                // value immediately, so a following call on the same day returns false.
                prefs.edit().putLong(heartBeatTag, milliSeconds).apply();
            }
            return recorded;
        } else {
            prefs.edit().putLong(heartBeatTag, milliSeconds).apply();
            return true;
        }
    }
}
