/*
 * Client-side binder proxy that reports video lifecycle events to a remote callback. Each event is
 * a numbered transaction: start 1, pause 2, play 3, end 4 and mute change 5. Only the mute change
 * carries a payload.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoLifecycleCallbacksProxy extends RemoteProxyBase implements VideoCallback
{
	public VideoLifecycleCallbacksProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.adl.internal.client.IVideoLifecycleCallbacks");
	}

	@Override
	public final void onMuteChanged(boolean muted) throws RemoteException
	{
		Parcel parcel = obtainParcel();
		ClassLoader classLoader = ParcelHelper.classLoader;
		// The flag is sent as an int, 1 for muted and 0 otherwise, so the receiver must read it
		// back with readInt.
		parcel.writeInt(muted ? 1 : 0);
		sendTransaction(5, parcel);
	}

	@Override
	public final void onVideoEnd() throws RemoteException
	{
		sendTransaction(4, obtainParcel());
	}

	@Override
	public final void onVideoPause() throws RemoteException
	{
		sendTransaction(2, obtainParcel());
	}

	@Override
	public final void onVideoPlay() throws RemoteException
	{
		sendTransaction(3, obtainParcel());
	}

	@Override
	public final void onVideoStart() throws RemoteException
	{
		sendTransaction(1, obtainParcel());
	}
}
