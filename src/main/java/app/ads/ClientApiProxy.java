/*
 * Client-side binder proxy for a remote client API. Each method writes its arguments into a parcel
 * in a fixed order, sends it with a fixed transaction code, and turns the strong binder in the
 * reply into a typed interface. A null binder gives null; a binder whose object lives in this
 * process is returned as that object; any other binder is wrapped in the matching proxy class.
 * Argument order and codes must match what the remote side expects.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import dynamic.ObjectWrapper;

public final class ClientApiProxy extends RemoteProxyBase implements ClientApi {

	@Override
	public final AdLoaderBuilder createAdLoaderBuilder(ObjectWrapper wrapper, String s, AdapterCreator adapterCreator, int i) {
		// Code 3 sends the wrapper binder, the string, the adapter creator binder, then the int.
		Parcel parcel = obtainParcel();
		ParcelHelper.writeBinder(parcel, wrapper);
		parcel.writeString(s);
		ParcelHelper.writeBinder(parcel, adapterCreator);
		parcel.writeInt(i);
		Parcel parcel1 = transactAndReadReply(3, parcel);
		IBinder binder = parcel1.readStrongBinder();
		AdLoaderBuilder builder;
		if (binder == null) {
			builder = null;
		} else {
			// queryLocalInterface returns an object only when the binder lives in this process; in
			// that case calls are direct, and otherwise they go through AdLoaderBuilderProxy.
			IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.client.IAdLoaderBuilder");
			builder = iface instanceof AdLoaderBuilder ? (AdLoaderBuilder) iface : new AdLoaderBuilderProxy(binder);
		}
		// The reply is recycled only after the binder has been read from it.
		parcel1.recycle();
		return builder;
	}

	@Override
	public final ActivityDelegate createAdOverlay(ObjectWrapper wrapper) {
		// Code 8 sends only the wrapper and yields an activity delegate, which is wrapped in
		// AdOverlayProxy when the binder is remote.
		Parcel parcel = obtainParcel();
		ParcelHelper.writeBinder(parcel, wrapper);
		Parcel parcel1 = transactAndReadReply(8, parcel);
		IBinder binder = parcel1.readStrongBinder();
		int marker = AdOverlayStub.marker;
		ActivityDelegate iActivityDelegate;
		if (binder == null) {
			iActivityDelegate = null;
		} else {
			IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.overlay.client.IAdOverlay");
			iActivityDelegate = iface instanceof ActivityDelegate ? (ActivityDelegate) iface : new AdOverlayProxy(binder);
		}
		parcel1.recycle();
		return iActivityDelegate;
	}

	@Override
	public final AdManagerInterface
			createBannerAdManager(ObjectWrapper wrapper, AdSizeInfo adSize, String s, AdapterCreator adapterCreator,
														int i) {
		// Code 1 sends the wrapper, the size parcelable, the string, the adapter creator and the
		// int.
		Parcel parcel = obtainParcel();
		ParcelHelper.writeBinder(parcel, wrapper);
		ParcelHelper.writeParcelable(parcel, adSize);
		parcel.writeString(s);
		ParcelHelper.writeBinder(parcel, adapterCreator);
		parcel.writeInt(i);
		Parcel parcel1 = transactAndReadReply(1, parcel);
		IBinder binder = parcel1.readStrongBinder();
		AdManagerInterface iAdManager;
		if (binder == null) {
			iAdManager = null;
		} else {
			IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.client.IAdManager");
			iAdManager = iface instanceof AdManagerInterface ? (AdManagerInterface) iface : new AdManagerProxy(binder);
		}
		parcel1.recycle();
		return iAdManager;
	}

	@Override
	public final AdManagerInterface
			createInterstitialAdManager(ObjectWrapper wrapper, AdSizeInfo adSize,
																	String s, AdapterCreator adapterCreator, int i) {
		Parcel parcel = obtainParcel();
		ParcelHelper.writeBinder(parcel, wrapper);
		ParcelHelper.writeParcelable(parcel, adSize);
		parcel.writeString(s);
		ParcelHelper.writeBinder(parcel, adapterCreator);
		parcel.writeInt(i);
		// Same argument layout as the banner call; only transaction code 2 tells them apart.
		Parcel parcel1 = transactAndReadReply(2, parcel);
		IBinder binder = parcel1.readStrongBinder();
		AdManagerInterface iAdManager;
		if (binder == null) {
			iAdManager = null;
		} else {
			IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.client.IAdManager");
			iAdManager = iface instanceof AdManagerInterface ? (AdManagerInterface) iface : new AdManagerProxy(binder);
		}
		parcel1.recycle();
		return iAdManager;
	}

	public ClientApiProxy(IBinder binder) {
		super(binder, "com.google.android.gms.adl.internal.client.IClientApi");
	}

	@Override
	public final AdManagerInterface createSearchAdManager(
			ObjectWrapper wrapper,
			AdSizeInfo adSize,
			String s,
			int i) {
		// Code 10 takes no adapter creator, unlike the banner and interstitial calls, so the int
		// follows the string directly.
		Parcel parcel = obtainParcel();
		ParcelHelper.writeBinder(parcel, wrapper);
		ParcelHelper.writeParcelable(parcel, adSize);
		parcel.writeString(s);
		parcel.writeInt(i);
		Parcel parcel1 = transactAndReadReply(10, parcel);
		IBinder binder = parcel1.readStrongBinder();
		AdManagerInterface iAdManager;
		if (binder == null) {
			iAdManager = null;
		} else {
			IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.client.IAdManager");
			iAdManager = iface instanceof AdManagerInterface ? (AdManagerInterface) iface : new AdManagerProxy(binder);
		}
		parcel1.recycle();
		return iAdManager;
	}

	@Override
	public final MobileAdsSettingsManager
			getMobileAdsSettingsManagerWithClientJarVersion(ObjectWrapper wrapper, int i) {
		// Code 9 sends the wrapper and the int and returns a settings manager, which is wrapped in
		// MobileAdsSettingsManagerProxy when the binder is remote.
		Parcel parcel = obtainParcel();
		ParcelHelper.writeBinder(parcel, wrapper);
		parcel.writeInt(i);
		Parcel parcel1 = transactAndReadReply(9, parcel);
		IBinder binder = parcel1.readStrongBinder();
		MobileAdsSettingsManager iMobileAdsSettingsManager;
		if (binder == null) {
			iMobileAdsSettingsManager = null;
		} else {
			IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.client.IMobileAdsSettingManager");
			iMobileAdsSettingsManager = iface instanceof MobileAdsSettingsManager
					? (MobileAdsSettingsManager) iface
					: new MobileAdsSettingsManagerProxy(binder);
		}
		parcel1.recycle();
		return iMobileAdsSettingsManager;
	}

	@Override
	public final RewardedVideoAd
			createRewardedVideoAd(ObjectWrapper wrapper, AdapterCreator adapterCreator, int i) {
		// Code 6 sends the wrapper, the adapter creator and the int, and the reply binder becomes
		// a rewarded video ad interface.
		Parcel parcel = obtainParcel();
		ParcelHelper.writeBinder(parcel, wrapper);
		ParcelHelper.writeBinder(parcel, adapterCreator);
		parcel.writeInt(i);
		Parcel parcel1 = transactAndReadReply(6, parcel);
		IBinder binder = parcel1.readStrongBinder();
		int marker = RewardedVideoAdStub.marker;
		RewardedVideoAd iRewardedVideoAd;
		if (binder == null) {
			iRewardedVideoAd = null;
		} else {
			IInterface iface = binder.queryLocalInterface("com.google.android.gms.adl.internal.reward.client.IRewardedVideoAd");
			iRewardedVideoAd = iface instanceof RewardedVideoAd ? (RewardedVideoAd) iface : new RewardedVideoAdProxy(binder);
		}
		parcel1.recycle();
		return iRewardedVideoAd;
	}

}
