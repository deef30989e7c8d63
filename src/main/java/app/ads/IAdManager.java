/*
 * Binder interface for driving one ad. It can load, pause, resume and destroy it, report whether
 * it is loading and return an info bundle. It also attaches listeners, options and a user id, and
 * binds or unbinds wrapped contexts.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import app.dynamic.WrappedObject;

public interface IAdManager extends IInterface
{
	public abstract void loadAd();
	
	public abstract boolean isLoading();
	
	public abstract void pause();

	public abstract void destroy();

	public abstract Bundle getInfo();

	public abstract void resume();

	public abstract void setAppEventListener(AppEventListener appEventListener);

	public abstract void setAdListener(RewardedAdSkuListener adListener);

	public abstract void setImmersiveMode(boolean immersiveMode);

	public abstract void setAdOptions(AdMetadataParcel adOptions);

	public abstract void setUserId(String userId);

	/**
	 * Contexts and views cross this interface as WrappedObject handles, not as Context or View
	 * instances.
	 */
	public abstract void bindContext(WrappedObject objectWrapper);

	public abstract void unbindContext(WrappedObject objectWrapper);

	public abstract void setAdViewContext(WrappedObject objectWrapper);

	public abstract void setVideoCallbacks(VideoParcel videoParcel);

	String getAdUnitId();
}
