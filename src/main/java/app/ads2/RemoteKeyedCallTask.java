/*
 * Runnable that delivers loaded native content to the remote caller registered under a template ID
 * on the bridge's core. A RemoteException from the call is logged, not rethrown.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads.AdLog;
import app.ads.AdResponse;
import app.ads.NativeAdContent;

public final class RemoteKeyedCallTask implements Runnable {
    public final AdBridge bridge;
    public final String templateId;
    public final AdResponse response;

    public RemoteKeyedCallTask(AdBridge adBridge, String str, AdResponse adResponse) {
        this.bridge = adBridge;
        this.templateId = str;
        this.response = adResponse;
    }

    @Override
    public final void run() {
        try {
            // The caller is looked up by the task's stored templateId. The response content must
            // be a NativeAdContent, or the cast throws ClassCastException, which the catch below
            // does not handle.
            this.bridge.core.remoteCallers.get(this.templateId).onAdLoaded((NativeAdContent) this.response.content);
        } catch (RemoteException e) {
            // Only RemoteException is caught here, so the failure is logged and the runnable ends
            // normally.
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
