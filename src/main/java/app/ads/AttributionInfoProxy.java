/*
 * Client-side Binder proxy for the remote attribution info interface. Transaction 2 returns the
 * text description and transaction 3 returns the attribution list, and each reply parcel is
 * recycled once its value is read.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends RemoteProxyBase implements AttributionInfoInterface {
    public AttributionInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.adl.internal.formats.client.IAttributionInfo");
    }

    @Override // ads.AttributionInfoInterface
    public final List<NativeAdImage2> getAttributionList() {
        Parcel reply = transactAndRead(3, obtainParcel());
        // The list is read with ParcelHelper's class loader so its parcelable elements can be
        // rebuilt. It comes back as a raw ArrayList, so the element type is not checked here.
        ArrayList readArrayList = reply.readArrayList(ParcelHelper.classLoader);
        reply.recycle();
        return readArrayList;
    }

    @Override // ads.AttributionInfoInterface
    public final String getTextDescription() {
        Parcel reply = transactAndRead(2, obtainParcel());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
