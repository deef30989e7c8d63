/*
 * Binder proxy that binds the in-app purchase listener descriptor to a remote object but adds no
 * transactions of its own.
 */
package app.ads;

import android.os.IBinder;

public final class InAppPurchaseListenerProxy extends RemoteProxyBase implements InAppPurchaseListenerInterface {
    public InAppPurchaseListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.adl.internal.purchase.client.IInAppPurchaseListener");
    }
}
