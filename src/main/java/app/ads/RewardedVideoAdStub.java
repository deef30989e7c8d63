/*
 * Server-side Binder stub for the rewarded video ad interface. It decodes each incoming
 * transaction code and dispatches it to the matching abstract method that a subclass implements.
 * Listener arguments arrive as binders and are turned into local objects or proxies. Query codes
 * write their result after the no-exception marker, and codes without a case return false.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedVideoAdStub extends BinderBase implements IAdManager {

	public static final int defaultCode = 0;

	public RewardedVideoAdStub() {
		super("com.google.android.gms.adl.internal.reward.client.IRewardedVideoAd");
	}

	@Override
	public final boolean dispatchTransaction(
		int code,
		Parcel parcelIn,
		Parcel parcelOut,
		int flags)
	{
		IBinder binder;

		switch(code) {
			// Commands that return nothing break out of the switch, so the shared reply at the end
			// writes the no-exception marker for them.
			case 1:
				this.setAppEventListener(ParcelHelper.readParcelable(parcelIn, RewardedVideoParcel.CREATOR));
				break;
			case 2:
				this.pause();
				break;
			case 3:
				binder = parcelIn.readStrongBinder();
				AdMetadataParcel listener;
				// A null binder passes null to the setter. A binder whose local interface matches
				// yields that object, and any other binder is wrapped in a proxy. Codes 14 and 16
				// follow the same pattern.
				if (binder != null) {
					IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.reward.client.IRewardedVideoAdListener");
					if (iface instanceof AdMetadataParcel) {
						listener = (AdMetadataParcel) iface;
					} else {
						listener = new AdMetadataParcelProxy(binder);
					}
				} else {
					listener = null;
				}
				this.setAdOptions(listener);
				break;
			case 5:
				// Replies with the no-exception marker and then the flag as an int, 1 while
				// loading and 0 otherwise. It returns early to skip the shared reply.
				boolean loading = this.isLoading();
				parcelOut.writeNoException();
				ClassLoader classLoader = ParcelHelper.classLoader;
				int ret_loading = 0;
				if (loading) ret_loading = 1;
				parcelOut.writeInt(ret_loading);
				return true;
			case 6:
				this.loadAd();
				break;
			case 7:
				this.resume();
				break;
			case 8:
				this.destroy();
				break;
			case 9:
				this.bindContext(wrapper.WrappedObject.Stub.fromBinder(parcelIn.readStrongBinder()));
				break;
			case 10:
				this.unbindContext(wrapper.WrappedObject.Stub.fromBinder(parcelIn.readStrongBinder()));
				break;
			case 11:
				this.setAdViewContext(wrapper.WrappedObject.Stub.fromBinder(parcelIn.readStrongBinder()));
				break;
			case 12:
				// The ad unit id string follows the marker and returns early, as the other query
				// codes do.
				String adUnitId = this.getAdUnitId();
				parcelOut.writeNoException();
				parcelOut.writeString(adUnitId);
				return true;
			case 13:
				this.setUserId(parcelIn.readString());
				break;
			case 14:
				binder = parcelIn.readStrongBinder();
				VideoParcel listener2;
				if (binder != null) {
					IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.client.IAdMetadataListener");
					if (iface instanceof VideoParcel) {
						listener2 = (VideoParcel) iface;
					} else {
						listener2 = new VideoParcelProxy(binder);
					}
				} else {
					listener2 = null;
				}
				this.setVideoCallbacks(listener2);
				break;
			case 15:
				Bundle info = this.getInfo();
				parcelOut.writeNoException();
				ParcelHelper.writeParcelable(parcelOut, info);
				return true;
			case 16:
				binder = parcelIn.readStrongBinder();
				RewardedAdSkuListener listener3;
				if (binder != null) {
					IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.reward.client.IRewardedAdSkuListener");
					if (iface instanceof RewardedAdSkuListener) {
						listener3 = (RewardedAdSkuListener) iface;
					} else {
						listener3 = new RewardedAdSkuListenerProxy(binder);
					}
				} else {
					listener3 = null;
				}
				this.setAdListener(listener3);
				break;
			case 34:
				ClassLoader classLoader2 = ParcelHelper.classLoader;
				// Any nonzero int enables immersive mode, and 0 disables it.
				this.setImmersiveMode(parcelIn.readInt() != defaultCode);
				break;
			default:
				// Unknown codes write no reply and return false, reporting the transaction as
				// unhandled.
				return false;
		}

		parcelOut.writeNoException();
		return true;
	}
}
