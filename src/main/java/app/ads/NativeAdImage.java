/*
 * Exposes a native ad image, made of a drawable, a URI and a scale, as a Binder object. The
 * constructor registers the interface descriptor with BinderBase, and dispatchTransaction answers
 * codes 1 to 3 from the three getters. asInterface turns an IBinder back into a NativeAdImage2,
 * either the local object or a NativeAdImageProxy.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.wrap.ObjectHolder;
import app.dynamic.WrappedObject;

@Keep
public final class NativeAdImage extends BinderBase implements NativeAdImage2 {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;

    public NativeAdImage(Drawable drawable, Uri uri, double scale) {
        super("com.google.android.gms.adl.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
    }

    @Override
    public final WrappedObject getDrawableWrapper() {
        // A new ObjectHolder is made on every call, so callers get separate wrappers around the
        // same drawable.
        return new ObjectHolder(drawable);
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Each handled code writes the no-exception marker before its result, matching a reader
        // that checks for an exception first; unknown codes return false so the transaction counts
        // as unhandled.
        switch (code) {
            case 1:
                WrappedObject drawableWrapper = getDrawableWrapper();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, drawableWrapper);
                return true;
            case 2:
                Uri uri = getUri();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, uri);
                return true;
            case 3:
                double scale = getScale();
                reply.writeNoException();
                reply.writeDouble(scale);
                return true;
            default:
                return false;
        }
    }

    public static NativeAdImage2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // This descriptor must match the one given to super in the constructor, otherwise a local
        // instance is not found and gets wrapped in a proxy.
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.formats.client.INativeAdImage");
        if (iface instanceof NativeAdImage2) {
            return (NativeAdImage2) iface;
        }
        return new NativeAdImageProxy(binder);
    }
}
