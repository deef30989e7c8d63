/*
 * Applies the stored AdServiceInterface to the configurator's overlayOptions parcel when onResult
 * runs. A configurator with null overlayOptions is left unchanged.
 */
package app.ads;

import android.os.RemoteException;

public final class NativeAdCallbackAdapter implements IntAction {
	public final AdServiceInterface adListener;

	public NativeAdCallbackAdapter(AdServiceInterface adListener) {
		this.adListener = adListener;
	}

	@Override
	public final void onResult(AdConfigurator adConfigurator) throws RemoteException {
		InnerAdParcel innerAdParcel = adConfigurator.overlayOptions;
		if (innerAdParcel != null) {
			innerAdParcel.setAdService(this.adListener);
		}
	}
}
