/*
 * Allows an action at most once per minimum interval of elapsed realtime, across threads sharing
 * the lock.
 */
package app.ads;

import android.os.SystemClock;

import manager.AdServices;

@AdsInternal
public final class RateLimiter {

    /**
     * Long.MIN_VALUE lets the first call pass for any non-negative interval.
     */
    public long lastAllowedTime = Long.MIN_VALUE;
    public long minIntervalMillis;
    public Object lock = new Object();

    public RateLimiter(long l) {
        minIntervalMillis = l;
    }

    public final boolean tryAcquire() {
        synchronized (lock) {
            AdServices.getClock();
            long l = SystemClock.elapsedRealtime();
            // With a 1000 ms interval and the last pass at 5000, a call at 5500 fails (6000 >
            // 5500) and one at 6000 passes.
            if(lastAllowedTime + minIntervalMillis > l) {
                return false;
            }
            lastAllowedTime = l;
            return true;
        }
    }
}
