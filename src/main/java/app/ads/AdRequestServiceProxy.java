/*
 * Client-side binder proxy for the remote ad request service. The call writes its arguments into a
 * parcel from the base class and sends a numbered transaction.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdRequestServiceProxy extends RemoteProxyBase implements AdRequestInterface
{
	public AdRequestServiceProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.adl.internal.request.IAdRequestService");
	}

	@Override
	public final void requestAd(AdRequestParams adRequest, AdResponseListener adListener) throws RemoteException
	{
		Parcel parcel = obtainParcel();
		// The request is written before the listener, and the remote side must read them in that
		// order under transaction code 2.
		ParcelHelper.writeParcelable(parcel, adRequest);
		ParcelHelper.writeInterface(parcel, adListener);
		sendTransaction(2, parcel);
	}
}
