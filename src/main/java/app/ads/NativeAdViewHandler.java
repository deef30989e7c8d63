/*
 * Contract for the object that binds a native ad to its views. It registers the ad view, the media
 * view and the String-keyed asset views, and it tracks or untracks them. It routes clicks and
 * touches, reports impressions, and saves or restores state. It also follows the start, resume,
 * stop, detach and destroy lifecycle.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

public interface NativeAdViewHandler
{
	public abstract void attachClickHandler(View view, ClickHandler clickHandler);

	/**
	 * The asset views are held through weak references, so the maps do not keep views alive. Any
	 * entry's get() may return null once its view is collected, and every use must check for that.
	 */
	public abstract void cancelTracking(View view, Map<String, WeakReference<View>> assetViews);

	public abstract boolean checkReady();

	public abstract void destroy();

	public abstract void detachView(View view);

	public abstract Context getContext();

	public abstract View getAdView();

	public abstract void handleAssetClick(View view, String assetName, Bundle params, Map<String, WeakReference<View>> assetViews, View adView);

	public abstract void reportImpression(Bundle params);

	public abstract void setClickableViews(View adView, Map<String, WeakReference<View>> assetViews);

	public abstract void setMediaContent(UnconfirmedClickListener unconfirmedClickListener);

	public abstract void setMediaView(View mediaView);

	public abstract boolean shouldHandleClick(Bundle params);

	public abstract void stop();

	public abstract void updateViews(View adView, Map<String, WeakReference<View>> assetViews);

	boolean isInitialized();

	void untrackView(View view);

	View wrapClickListener(View.OnClickListener clickListener, boolean hasOnClickListener);

	void resetState();
	
	void restoreState(Bundle state);

	void onStart();

	void resume();
	
	void onTouch(MotionEvent ev);

	void onDetach();

	void prepareAdView(View adView, Map<String, WeakReference<View>> assetViews, Bundle extras, View mediaView);
}
