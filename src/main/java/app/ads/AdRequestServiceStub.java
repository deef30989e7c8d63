/*
 * Binder stub that decodes incoming transactions by code and routes them to requestAd or
 * requestAdAsync, which subclasses implement. Code 1 is synchronous and writes the response into
 * the reply; code 2 passes an optional listener and writes only the no-exception marker; codes 4
 * and 5 end in an exception; any other code returns false, leaving it unhandled.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdRequestServiceStub extends BinderBase
    implements AdRequestInterface {
    public AdRequestServiceStub() {
        // The descriptor passed to the base names this interface to binder callers.
        super("com.google.android.gms.adl.internal.request.IAdRequestService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        AdRequestParcel requestParcel;
        IBinder binder;
        switch (code) {
            case 1:
                requestParcel = ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
                AdResponseParcel responseParcel = requestAd(requestParcel);
                // The no-exception marker goes before the payload so the calling side reads the
                // status before the parcelable.
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, responseParcel);
                return true;

            case 2:
                requestParcel = ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
                binder = data.readStrongBinder();
                AdResponseListener listener;
                // A null binder gives a null listener to requestAdAsync.
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface inter = binder.queryLocalInterface("com.google.android.gms.adl.internal.request.IAdResponseListener");
                    // When the binder's local interface is already an AdResponseListener it is
                    // used as is; otherwise, including a null lookup, the binder is wrapped in
                    // AdResponseListenerProxy.
                    listener = inter instanceof AdResponseListener ? (AdResponseListener) inter : new AdResponseListenerProxy(binder);
                }
                requestAdAsync(requestParcel, listener);
                reply.writeNoException();
                return true;

            case 4: case 5:
                // streaming requests are read but not supported on this code path
                NonagonRequestParcel nonagonRequest = ParcelHelper.readParcelable(data, NonagonRequestParcel.CREATOR);
                binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface inter = binder.queryLocalInterface("com.google.android.gms.adl.internal.request.INonagonStreamingResponseListener");
                    if (inter instanceof AdMarker) {
                        AdMarker marker = (AdMarker) inter;
                    }
                }
                AdLog.d("Nonagon code path entered in octagon");
                throw new IllegalArgumentException();

        }
        return false;
    }
}
