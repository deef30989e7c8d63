/*
 * Client-side Binder proxy for the remote ad loader interface. loadAdRequest writes the request
 * into a fresh parcel and sends it as transaction code 1, which must match the code the remote
 * side dispatches on.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdLoaderProxy extends RemoteProxyBase implements AdLoaderInterface {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.adl.internal.client.IAdLoader");
    }

    @Override // ads.AdLoaderInterface
    public final void loadAdRequest(AdRequestParcel adRequestParcel) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.write(data, adRequestParcel);
        transact(1, data);
    }
}
