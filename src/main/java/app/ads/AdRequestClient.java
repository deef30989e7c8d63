/*
 * Binds to the ad request service through BinderClient and turns the bound IBinder into a typed
 * interface. A binder from this same process is returned as its local object, and a remote binder
 * is wrapped in an AdRequestServiceProxy.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.client.BinderClient;

/**
 * Client binding to the ad request service.
 */
@Keep
public final class AdRequestClient extends BinderClient {

    public AdRequestClient(Context context, Looper looper, BinderClient.ConnectionListener connectionCallbacks,
                           BinderClient.FailureListener connectionFailedListener) {
        // The application context is preferred, and the given context is used only when
        // getApplicationContext returns null.
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                looper, 8, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder == null) return null;

        // queryLocalInterface finds an object only when the binder lives in this process and was
        // registered under this same descriptor.
        IInterface iface = binder.queryLocalInterface(getServiceDescriptor());
        if (iface instanceof AdRequestInterface) {
            return (AdRequestInterface) iface;
        }
        return new AdRequestServiceProxy(binder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.adl.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.adl.internal.request.IAdRequestService";
    }
}
