/*
 * Adapts a native ad interface to the native ad base type by reading its images and logo once, at
 * construction. The three remote reads (images, logo and video) each sit in their own try block. A
 * RemoteException in one of them is therefore logged and the others still run, leaving that part
 * empty or null.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a {@link NativeAdInterface}, collecting its images and logo.
 */
@Marked
public final class NativeAdWrapper extends nativead.NativeAdBase {
    public final List<nativead.NativeAdContent.Image> images = new ArrayList<>();
    public final video.VideoControl videoController = new video.VideoControl();
    public final NativeAdInterface delegate;
    public final NativeAdImageWrapper logo;

    public NativeAdWrapper(NativeAdInterface nativeAdInterface) {
        delegate = nativeAdInterface;
        NativeAdImageWrapper logoImage = null;
        try {
            List list = nativeAdInterface.getImages();
            if (list != null) {
                // Only IBinder elements become images: a same-process image implementation is used
                // directly, any other binder is wrapped in a proxy, and non-binder elements are
                // skipped.
                for (Object obj : list) {
                    NativeAdImage2 image = null;
                    if (obj instanceof IBinder) {
                        IBinder binder = (IBinder) obj;
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.adl.internal.formats.client.INativeAdImage");
                        image = queryLocalInterface instanceof NativeAdImage ? (NativeAdImage) queryLocalInterface : new NativeAdImageProxy(binder);
                    }
                    if (image != null) {
                        images.add(new NativeAdImageWrapper(image));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.warn("", e);
        }
        try {
            NativeAdImage logoSource = this.delegate.getLogo();
            if (logoSource != null) {
                logoImage = new NativeAdImageWrapper(logoSource);
            }
        } catch (RemoteException e2) {
            AdLog.warn("", e2);
        }
        // The final field is assigned once, here, so it is set even when getLogo threw; in that
        // case it stays null.
        logo = logoImage;
        try {
            if (this.delegate.getVideo() != null) {
                new VideoWrapper(this.delegate.getVideo());
            }
        } catch (RemoteException e3) {
            AdLog.warn("", e3);
        }
    }

}
