/*
 * Runnable that passes a loaded content ad to the core's response callback and then applies the
 * ad's metadata through the bridge. Remote call failures are logged.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads.AdLog;
import app.ads.AdResponseCallback;
import app.ads.NativeContentAd;

public final class RemoteSendTask implements Runnable {
    public final AdBridge bridge;
    public final NativeContentAd ad;

    public RemoteSendTask(AdBridge adBridge, NativeContentAd nativeContentAd) {
        this.bridge = adBridge;
        this.ad = nativeContentAd;
    }

    @Override
    public final void run() {
        try {
            AdResponseCallback onResponse = this.bridge.core.onResponse;
            // With no callback registered, the ad is dropped and its metadata is not applied.
            if (onResponse != null) {
                onResponse.onResponse(this.ad);
                // This runs only after onResponse returns normally. If the remote call throws, the
                // metadata step is skipped.
                this.bridge.applyMetadata(this.ad.getMetadata());
            }
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
