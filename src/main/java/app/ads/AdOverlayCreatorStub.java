/*
 * Creator that names a remote implementation class and turns a binder into an overlay creator,
 * passing a null binder through as null.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import dynamic.RemoteObjectCreator;

@Keep
public final class AdOverlayCreatorStub extends RemoteObjectCreator {

	public AdOverlayCreatorStub() {
		super("com.google.android.gms.adl.AdOverlayCreatorImpl");
	}

	@Override
	public final Object fromBinder(IBinder binder) {
		if (binder == null) {
			return null;
		}

		// A non-null result means the binder's object lives in this process and is used directly;
		// otherwise calls go through an AdOverlayCreatorProxy.
		IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.overlay.client.IAdOverlayCreator");
		if (iface instanceof AdOverlayCreator) {
			return (AdOverlayCreator) iface;
		} else {
			return new AdOverlayCreatorProxy(binder);
		}
	}
}
