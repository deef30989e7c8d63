/*
 * Binder proxy bound to the purchase listener descriptor; it adds no calls beyond those of the
 * base proxy.
 */
package app.ads;

import android.os.IBinder;

public final class PlayStorePurchaseListenerProxy extends RemoteProxyBase
    implements PlayStorePurchaseListener {
    public PlayStorePurchaseListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.adl.internal.purchase.client.IPlayStorePurchaseListener");
    }
}
