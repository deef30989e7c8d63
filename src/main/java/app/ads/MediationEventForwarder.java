/*
 * Action that tells the configurator's nativeOptions listener that the ad was dispatched. It does
 * nothing when that listener is null and lets RemoteException propagate.
 */
package app.ads;

import android.os.RemoteException;

public final class MediationEventForwarder implements IntAction {
    @Override // app.ads.IntAction
    public final void handleEvent(AdConfigurator adConfigurator) throws RemoteException {
        AdListenerParcel adListenerParcel = adConfigurator.nativeOptions;
        if (adListenerParcel != null) {
            adListenerParcel.onAdDispatched();
        }
    }
}
