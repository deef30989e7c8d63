/*
 * Forwards overlay-creation calls across a binder under the overlay creator interface descriptor.
 * createAdOverlay writes one wrapper into the request as transaction code 1 and returns the binder
 * that the remote side sends back.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for {@link AdOverlayCreator}.
 */
public final class AdOverlayCreatorProxy extends BaseProxy implements AdOverlayCreator {
    public AdOverlayCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.adl.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createAdOverlay(dynamic.WrapperInterface wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, wrapper);
        Parcel reply = transact(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply is recycled only after its binder has been read out, because reading a
        // recycled parcel is invalid.
        reply.recycle();
        return readStrongBinder;
    }
}
