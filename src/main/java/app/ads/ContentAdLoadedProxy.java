/*
 * Sends a loaded content ad across a Binder connection. onResponse writes the ad interface into a
 * fresh parcel and sends it as transaction code 1 to the listener named in the constructor.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ContentAdLoadedProxy extends RemoteProxyBase implements AdResponseCallback {

	public ContentAdLoadedProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.adl.internal.formats.client.IOnContentAdLoadedListener");
	}

	@Override
	public final void onResponse(NativeContentAdInterface nativeContentAdInterface) throws RemoteException {
		Parcel parcel = this.obtainParcel();
		ParcelHelper.writeInterface(parcel, nativeContentAdInterface);
		this.send(1, parcel);
	}
}
