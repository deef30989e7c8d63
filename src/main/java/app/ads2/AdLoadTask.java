/*
 * Runnable that starts an ad load on an AdManager under the manager's lock, choosing between a
 * direct load and a mode-based load.
 */
package app.ads2;

import app.ads.AdRequestParcel;
import app.ads.FeatureFlags;
import app.ads.FlagRegistry;

public final class AdLoadTask implements Runnable {
    public final AdManager manager;
    public final AdRequestParcel request;

    public AdLoadTask(AdManager adManager, AdRequestParcel adRequestParcel) {
        this.manager = adManager;
        this.request = adRequestParcel;
    }

    @Override
    public final void run() {
        synchronized (this.manager.lock) {
            AdManager manager = this.manager;
            // The direct path needs both the DIRECT_LOAD_ENABLED flag to be true and a non-null
            // mediationAdapterClassName. For example, if the flag is on but no adapter class name
            // is set, the load falls through to mode 1.
            if (((Boolean) FlagRegistry.instance().getValue(FeatureFlags.DIRECT_LOAD_ENABLED)).booleanValue() && manager.mediationAdapterClassName != null) {
                AdManager.loadAdDirectly(this.manager, this.request);
            } else {
                AdManager.loadAdInMode(this.manager, this.request, 1);
            }
        }
    }
}
