/*
 * Ad manager that serves no ads. Requests are refused, nothing loads, getters return null, false
 * or an empty Bundle, and the other setters do nothing. Only setAdListener keeps its argument, and
 * only isAdRequestAllowed does any further work: it logs an error and posts a task to the main
 * thread.
 */
package app.ads;

import android.os.Bundle;
import dynamic.ObjectWrapper;

public final class LightweightAdManager extends AdManagerStub {

	/**
	 * Written only by setAdListener.
	 */
	public AdEventDispatcher listener;

	@Override
	public final void refresh() {
	}

	@Override
	public final void setAdSettings(AdSettings settings) {
	}

	@Override
	public final boolean isAdRequestAllowed(AdRequestParcel request) {
		ErrorLogger.logError(
				"This app is using a lightweight version of the Google Mobile Ads SDK "
						+ "that requires the latest Google Play services to be installed, but "
						+ "Google Play services is either missing or out of date.");
		// Handler.post queues the task, which receives this manager and 0, so it runs after this
		// method has already returned false.
		MainThread.handler.post(new LightweightAdManagerTask(this, 0));
		return false;
	}

	@Override
	public final AdSizeInfo getAdSizeInfo() {
		return null;
	}

	@Override
	public final ObjectWrapper getAdContainer() {
		return null;
	}

	@Override
	public final boolean isReady() {
		// Always false, since nothing here ever loads an ad.
		return false;
	}

	@Override
	public final AdEventDispatcher getAdListener() {
		return null;
	}

	@Override
	public final String getAdapterName() {
		return null;
	}

	@Override
	public final void setPurchaseHandler(PurchaseHandler handler, String value) {
	}

	@Override
	public final void setInAppPurchaseListener(
			InAppPurchaseListenerInterface purchaseListener) {
	}

	@Override
	public final void destroy() {
	}

	@Override
	public final boolean isLoading() {
		return false;
	}

	@Override
	public final Bundle getAdInfoBundle() {
		// Unlike the other getters, this never returns null.
		return new Bundle();
	}

	@Override
	public final void showInterstitial() {
	}

	@Override
	public final void pause() {
	}

	@Override
	public final String getAdUnitId() {
		return null;
	}

	@Override
	public final FullScreenParcel getFullScreenParcel() {
		return null;
	}

	@Override
	public final void setFullScreenParcel(FullScreenParcel parcel) {
	}

	@Override
	public final void stopLoading() {
	}

	@Override
	public final void setUserId(String userId) {
	}

	@Override
	public final void setAdEventListener(AdOverlayCallback callback) {
	}

	@Override
	public final void setAdListener(AdEventDispatcher listener) {
		this.listener = listener;
	}

	@Override
	public final void setAdMetadataListener(AdMetadataParcel metadataListener) {
	}

	@Override
	public final void setAppEventListener(AppEventParcel appEventListener) {
	}

	@Override
	public final void setVideoStatus(AdVideoStatusParcel status) {
	}

	@Override
	public final String getMediationVersion() {
		return null;
	}

	@Override
	public final void setVideoOptions(AdSizeInfo adSize) {
	}

	@Override
	public final void setVideoMuted(boolean muted) {
	}

	@Override
	public final VideoControllerApi getVideoController() {
		return null;
	}

	@Override
	public final void setAppMuted(boolean muted) {
	}

	@Override
	public final void setVideoListener(VideoParcel videoListener) {
	}

	@Override
	public final void setRewardedListener(AdOptionsParcel rewardedListener) {
	}

	@Override
	public final void resume() {
	}
}
