/*
 * Runnable that starts an ad load on an AdManager in a caller-chosen mode.
 */
package app.ads2;

import app.ads.AdRequestParcel;

public final class AdLoadModeTask implements Runnable {
    public final AdManager manager;
    public final AdRequestParcel request;
    public final int mode;

    public AdLoadModeTask(AdManager adManager, AdRequestParcel adRequestParcel, int i) {
        this.manager = adManager;
        this.request = adRequestParcel;
        this.mode = i;
    }

    @Override
    public final void run() {
        // Holding the manager's lock makes the load run exclusively with any other code that
        // synchronizes on that same lock object, such as AdLoadTask.
        synchronized (this.manager.lock) {
            AdManager.loadAdInMode(this.manager, this.request, this.mode);
        }
    }
}
