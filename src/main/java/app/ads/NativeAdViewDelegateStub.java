/*
 * Receives binder transactions for a native ad view delegate and dispatches them by code to the
 * NativeAdViewImpl that this object must be. Codes 1 to 3 set or fetch an asset view by name and
 * set the native ad object. Code 4 tears down the view state, code 5 attaches a view with an int
 * of flags, and code 6 sets the tracked view on the current native ad. Each handled code writes a
 * no-exception header and returns true, while unknown codes return false.
 */
package app.ads;

import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import wrapper.WrappedObject;
import wrapper.Wrapper;

public abstract class NativeAdViewDelegateStub extends BinderBase implements NativeAdViewDelegate {
    public NativeAdViewDelegateStub() {
        // This descriptor string names the interface for the binder and must match the descriptor
        // used by the calling side.
        super("com.google.android.gms.adl.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Arguments are read in the order the caller wrote them, so changing the read order would
        // misparse the parcel.
        switch (code) {
            case 1:
                String readString = data.readString();
                WrappedObject view = WrappedObject.Stub.asInterface(data.readStrongBinder());
                ((NativeAdViewImpl) this).setAssetView(readString, view);
                reply.writeNoException();
                return true;
            case 2:
                WrappedObject assetView = ((NativeAdViewImpl) this).getAssetView(data.readString());
                reply.writeNoException();
                // The no-exception header goes before the result, so the caller reads that status
                // first and then the returned interface.
                ParcelHelper.writeInterface(reply, assetView);
                return true;
            case 3:
                WrappedObject nativeAdObject = WrappedObject.Stub.asInterface(data.readStrongBinder());
                ((NativeAdViewImpl) this).setNativeAdObject(nativeAdObject);
                reply.writeNoException();
                return true;
            case 4:
                NativeAdViewImpl impl = (NativeAdViewImpl) this;
                // All fields are cleared while holding the implementation's lock, so code that
                // synchronizes on the same lock sees them change as one step.
                synchronized (impl.lock) {
                    FrameLayout container = impl.container;
                    if (container != null) {
                        // Child views are removed from the container before the reference to it is
                        // dropped.
                        container.removeAllViews();
                    }
                    impl.container = null;
                    impl.assetViews = null;
                    impl.clickListener = null;
                    impl.nativeAd = null;
                    impl.touchListener = null;
                    impl.mediaView = null;
                    impl.adChoicesView = null;
                    impl.viewContext = null;
                }
                reply.writeNoException();
                return true;
            case 5:
                WrappedObject attachedView = WrappedObject.Stub.asInterface(data.readStrongBinder());
                int viewFlags = data.readInt();
                ((NativeAdViewImpl) this).attachView(attachedView, viewFlags);
                reply.writeNoException();
                return true;
            case 6:
                WrappedObject trackedView = WrappedObject.Stub.asInterface(data.readStrongBinder());
                ((NativeAdViewImpl) this).nativeAd.setTrackedView((View) Wrapper.unwrap(trackedView));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
