/*
 * Client-side proxy that turns each mediation listener callback into a Binder transaction on the
 * remote listener, using a fixed code per event. The codes are 1 requested, 2 clicked, 3 failed, 4
 * opened, 5 closed, 6 left application, 8 metadata changed, 9 app event and 10 loaded with data.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediationAdapterListenerProxy extends RemoteProxyBase implements MediationAdapterListener {

	public MediationAdapterListenerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.adl.internal.mediation.client.IMediationAdapterListener");
	}

	@Override
	public final void onAdClicked() throws RemoteException {
		this.send(2, this.obtainParcel());
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) throws RemoteException {
		Parcel parcel = this.obtainParcel();
		// The error code is the only payload, written as a single int.
		parcel.writeInt(errorCode);
		this.send(3, parcel);
	}

	@Override
	public final void onAdLoadedWithData(NativeCustomTemplateAd nativeCustomTemplateAd, String label) throws RemoteException {
		Parcel parcel = this.obtainParcel();
		// The ad is written as a binder interface before the label, so the receiver must read them
		// in that order.
		ParcelHelper.writeInterface(parcel, nativeCustomTemplateAd);
		parcel.writeString(label);
		this.send(10, parcel);
	}

	@Override
	public final void onAdClosed() throws RemoteException {
		this.send(5, this.obtainParcel());
	}

	@Override
	public final void onAdRequested() throws RemoteException {
		this.send(1, this.obtainParcel());
	}

	@Override
	public final void onAdOpened() throws RemoteException {
		this.send(4, this.obtainParcel());
	}

	@Override
	public final void onAdLeftApplication() throws RemoteException {
		this.send(6, this.obtainParcel());
	}

	@Override
	public final void onAppEvent(String name, String info) throws RemoteException {
		Parcel parcel = this.obtainParcel();
		// The name is written before the info; swapping these writes would swap the two values on
		// the receiving side.
		parcel.writeString(name);
		parcel.writeString(info);
		this.send(9, parcel);
	}

	@Override
	public final void onAdMetadataChanged() throws RemoteException {
		this.send(8, this.obtainParcel());
	}
}
