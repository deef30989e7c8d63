/*
 * Client-side binder proxy that sends a banner callback's failure message to the remote object.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BannerCallbackProxy extends BinderProxy
    implements BannerCallback {

    public BannerCallbackProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.adl.internal.mediation.client.rtb.IBannerCallback");
    }

    @Override
    public final void onFailure(String message) throws RemoteException {
        // The data parcel carries only the message string and is sent as transaction code 2; the
        // call returns no value.
        Parcel parcel = obtainData();
        parcel.writeString(message);
        transactVoid(2, parcel);
    }

}
