/*
 * Computes a heartbeat code by recording the given tag and a shared "fire-global" tag for the
 * current day in the lazily provided storage. It returns 4 when both were newly recorded today, 3
 * when only the global tag was, 2 when only the given tag was, and 1 when neither was. For
 * example, if the global tag was already recorded today and tag "x" was not, the result is 2.
 */
package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.components.LazyProvider;
import app.providers.InstanceProvider;

public class HeartBeatController implements HeartBeatCheck {
    public static final int initMarker;
    public InstanceProvider<HeartBeatStorage> storage;

    static {
        initMarker = 0;
    }

    public HeartBeatController(final Context context, final Set<HeartBeatConsumer> set) {
        storage = new LazyProvider(new HeartBeatInfoProvider(context));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);
    }

    @Override
    public int getHeartBeatCode(String heartBeatTag) {
        long now = System.currentTimeMillis();
        // The tag is recorded before the global tag. If heartBeatTag is itself "fire-global", the
        // second call finds today's entry and returns false, so the code is 2 on the first call of
        // the day.
        boolean isTodayOnly = this.storage.get().tryRecordHeartBeat(heartBeatTag, now);
        HeartBeatStorage globalStorage = this.storage.get();
        boolean globalRecorded;
        synchronized (globalStorage) {
            globalRecorded = globalStorage.tryRecordHeartBeat("fire-global", now);
        }
        if (isTodayOnly && globalRecorded) {
            return 4;
        }
        if (globalRecorded) {
            return 3;
        }
        if (isTodayOnly) {
            return 2;
        }
        return 1;
    }

}
