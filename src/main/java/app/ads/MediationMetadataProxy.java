/*
 * Client-side binder proxy that fetches one int metadata code from the remote mediation response
 * metadata object.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationMetadataProxy extends BinderProxy implements MediationResponseMetadata {
    public MediationMetadataProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.adl.internal.mediation.client.IMediationResponseMetadata");
    }

    @Override
    public final int getMetadataCode() {
        Parcel parcel1;
        int j;
        // Sends transaction 1 with no arguments; the reply parcel is recycled only after its int
        // has been read.
        parcel1 = transactAndReadReply(1, obtainData());
        j = parcel1.readInt();
        parcel1.recycle();
        return j;
    }
}
