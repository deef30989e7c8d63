/*
 * Client-side binder proxy for a remote native ad image: each getter sends a request parcel from
 * obtainData under a fixed transaction code and decodes the reply. Code 1 yields a wrapped
 * drawable object, 2 the image Uri and 3 the scale; the double and Uri replies are recycled once
 * read.
 */
package app.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import objectio.RemoteObjectReader;
import objects.RemoteObject;

public final class NativeAdImageProxy
extends RemoteProxyBase
implements NativeAdImage2 {
    public NativeAdImageProxy(IBinder binder) {
        super(binder, "com.google.android.gms.adl.internal.formats.client.INativeAdImage");
    }

    @Override
    public final double getScale() {
        Parcel reply = transactAndReadReply(3, obtainData());
        double result = reply.readDouble();
        reply.recycle();
        return result;
    }

    @Override
    public final RemoteObject getDrawableWrapper() {
        return RemoteObjectReader.readFrom(transactAndReadReply(1, obtainData()));
    }

    @Override
    public final Uri getUri() {
        Parcel reply = transactAndReadReply(2, obtainData());
        Uri result = ParcelHelper.readParcelable(reply, Uri.CREATOR);
        reply.recycle();
        return result;
    }
}
