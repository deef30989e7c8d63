/*
 * Schedules a single delayed ad refresh on a handler bound to the main looper. The target is held
 * through a weak reference, so a pending refresh does not keep the target alive. Only one refresh
 * can be pending at a time, and the request and delay are kept on the scheduler.
 */
package app.ads2;

import java.lang.ref.WeakReference;

import app.ads.AdLog;
import app.ads.AdRequestParcel;
import app.ads.Keep;
import app.ads.MainThread;

@Keep
public final class AdRefreshScheduler {
    public final RefreshHandler handler;
    public final Runnable refreshRunnable;
    /**
     * Set when a refresh is requested. Once it is true, later scheduleRefresh calls are ignored
     * with a warning.
     */
    public boolean refreshScheduled = false;
    public boolean paused = false;
    public AdRequestParcel request;
    public long delayMillis = 0;

    public AdRefreshScheduler(RefreshTarget refreshTarget) {
        this.handler = new RefreshHandler(MainThread.looper);
        this.refreshRunnable = new RefreshTask(this, new WeakReference<>(refreshTarget));
    }

    public final void scheduleRefresh(AdRequestParcel adRequestParcel, long j) {
        if (this.refreshScheduled) {
            AdLog.warn("An ad refresh is already scheduled.");
            return;
        }
        this.request = adRequestParcel;
        this.refreshScheduled = true;
        this.delayMillis = j;
        // When paused, the request, delay and scheduled flag are still recorded, but nothing is
        // posted to the handler.
        if (!this.paused) {
            // 65 is only the builder's initial capacity. The builder grows if the message is
            // longer.
            StringBuilder stringBuilder = new StringBuilder(65);
            stringBuilder.append("Scheduling ad refresh ");
            stringBuilder.append(j);
            stringBuilder.append(" milliseconds from now.");
            AdLog.info(stringBuilder.toString());
            this.handler.mainHandler.postDelayed(this.refreshRunnable, j);
        }
    }
}
