/*
 * Binder proxy for a remote response listener: onAdResponse writes the response parcel and sends
 * it as transaction code 1 without reading any reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdResponseListenerProxy extends RemoteProxyBase implements AdResponseListener {

    public AdResponseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.adl.internal.request.IAdResponseListener");
    }

    @Override
    public void onAdResponse(AdResponseParcel response) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeTypedParcelable(data, response);
        transact(1, data);
    }
}
