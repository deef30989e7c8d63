/*
 * Collects named timing marks and key/value parameters for an ad event and renders them as
 * strings. startTiming yields a base Timing, recordSignals stores named Timings against it, and
 * flushTimings turns each into name.elapsed and empties the list. Parameters start with action and
 * ad_format, merge through the runtime's SignalBuffer, and getParams folds in the parent tracker's
 * parameters. Lists and maps are guarded by lock; when enabled is false, startTiming returns null
 * and recordSignals and addParam store nothing.
 */
package app.ads;

import android.os.SystemClock;
import android.text.TextUtils;

import app.ads2.AdServices;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@AdComponent
public final class AdTimingTracker {
    public final Object lock = new Object();
    public AdTimingTracker parent;
    public final List<Timing> timings = new LinkedList<>();
    public final Map<String, String> params = new LinkedHashMap<>();
    public String suffix;
    public boolean enabled = false;

    public final Map<String, String> getParams() {
        Map<String, String> map;
        synchronized (this.lock) {
            SignalBuffer pingEventsHistory = AdServices.getRuntime().getSignalBuffer();
            // Without a buffer or parent, the live params map itself is returned, so later
            // addParam calls show through it.
            if (pingEventsHistory == null || this.parent == null) {
                return this.params;
            }
            AdTimingTracker parent = this.parent;
            // parent.getParams runs while this lock is held and recurses up the chain, taking each
            // ancestor's lock in child-to-parent order.
            map = pingEventsHistory.mergeParams(this.params, parent.getParams());
        }
        return map;
    }

    /**
     * Adds one Timing per name, all sharing the same time and base; the result is true in every
     * case, and an empty names array adds nothing.
     */
    public final boolean addTimings(Timing parent, long time, String... names) {
        int i = 0;
        boolean success = true;
        synchronized (this.lock) {
            String[] nameArray = names;
            int count = nameArray.length;
            while (i < count) {
                String name = nameArray[i];
                Timing timing = new Timing(time, name, parent);
                this.timings.add(timing);
                i++;
            }
        }
        return success;
    }

    public final Timing newTiming(long time) {
        if (!this.enabled) {
            return null;
        }
        return new Timing(time, null, null);
    }

    public AdTimingTracker(boolean enabled, String adUnitId, String formatName) {
        this.enabled = enabled;
        this.params.put("action", adUnitId);
        this.params.put("ad_format", formatName);
    }


    public final boolean recordSignals(Timing timing, String ... names) {
        if (!this.enabled) return false;
        if (timing == null) return false;
        // the clock is only looked up; the time itself comes from SystemClock
        AdServices.getClock();
        return addTimings(timing, SystemClock.elapsedRealtime(), names);
    }


    public final Timing startTiming() {
        // the clock is only looked up; the time itself comes from SystemClock
        AdServices.getClock();
        return newTiming(SystemClock.elapsedRealtime());
    }

    public final void addParam(String key, String value) {
        SignalBuffer pingEventsHistory;
        if (!this.enabled) return;
        if (TextUtils.isEmpty(value)) return;
        pingEventsHistory = AdServices.getRuntime().getSignalBuffer();
        if (pingEventsHistory == null) return;
        synchronized (this.lock) {
            KeyValueFormatter kv = pingEventsHistory.mergers.get(key);
            // Keys with no formatter in the SignalBuffer fall back to KeyValueFormatter.DEFAULT to
            // combine the old and new value.
            if (kv == null) kv = KeyValueFormatter.DEFAULT;
            this.params.put(key, kv.combine(this.params.get(key), value));
        }
    }

    public final String flushTimings() {
        StringBuilder sb = new StringBuilder();
        synchronized (this.lock) {
            for (Timing timing : this.timings) {
                long time = timing.time;
                String name = timing.name;
                Timing parent = timing.parent;
                // Entries without a base or with a non-positive time are skipped but still cleared
                // below; a base at 1000 and mark "load" at 1250 give "load.250,".
                if (parent != null && time > 0) {
                    sb.append(name).append('.').append(time - parent.time).append(',');
                }
            }
            this.timings.clear();
            // With a suffix set the trailing comma stays before it; otherwise the last comma is
            // cut, so "a.5,b.9," becomes "a.5,b.9".
            if (!TextUtils.isEmpty(this.suffix)) sb.append(this.suffix);
            else if (sb.length() > 0) sb.setLength(sb.length()-1);
            return sb.toString();
        }
    }
}
