/*
 * Runnable that hands a loaded custom template ad to the remote caller registered for that ad's
 * own template ID. Remote call failures are logged.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads.AdLog;
import app.ads.NativeCustomTemplateAd;

public final class RemoteNamedCallTask implements Runnable {
    public final AdBridge bridge;
    public final NativeCustomTemplateAd ad;

    public RemoteNamedCallTask(AdBridge adBridge, NativeCustomTemplateAd nativeCustomTemplateAd) {
        this.bridge = adBridge;
        this.ad = nativeCustomTemplateAd;
    }

    @Override
    public final void run() {
        try {
            // Unlike RemoteKeyedCallTask, the lookup key comes from the ad itself through
            // getCustomTemplateId rather than from a separately stored ID.
            this.bridge.core.remoteCallers.get(this.ad.getCustomTemplateId()).onAdLoaded(this.ad);
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
