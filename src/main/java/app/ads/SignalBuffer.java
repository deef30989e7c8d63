/*
 * Merges string parameter maps key by key and keeps a queue of pending AdTimingTracker objects
 * capped at 100. For each key, the merge uses the formatter registered in mergers, or
 * KeyValueFormatter.DEFAULT when none is registered.
 */
package app.ads;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a bounded queue of pending trackers and merges parameter maps using per-key formatters.
 */
@Keep
public final class SignalBuffer {

    public Context context;
    public String adUnitId;
    public File cacheDir;
    public String packageName;
    public AtomicBoolean running;
    /**
     * offer on a full ArrayBlockingQueue returns false instead of blocking, so a 101st pending
     * tracker is refused.
     */
    public BlockingQueue<AdTimingTracker> pending = new ArrayBlockingQueue<>(100);
    public LinkedHashMap<String, String> params = new LinkedHashMap<>();
    public Map<String, KeyValueFormatter> mergers = new HashMap<>();

    public final Map<String, String> mergeParams(Map<String, String> base, Map<String, String> additions) {
        // Copying base leaves both inputs unchanged and keeps base's key order, and keys found
        // only in additions are appended after it.
        LinkedHashMap<String, String> result = new LinkedHashMap<>(base);
        if (additions == null) return result;
        for (Map.Entry<String, String> entry : additions.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            String existing = result.get(key);
            KeyValueFormatter merger = mergers.get(key);
            if (merger == null) merger = KeyValueFormatter.DEFAULT;
            // existing is null for a key absent from base, e.g. base {a=1} with additions {a=2,
            // b=3} calls combine("1", "2") and combine(null, "3").
            String merged = merger.combine(existing, value);
            result.put(key, merged);
        }
        return result;
    }

    public final boolean enqueue(AdTimingTracker tracker) {
        return pending.offer(tracker);
    }
}
