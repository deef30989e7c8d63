/*
 * Copies a remote native ad image into plain fields at construction. The drawable, URI and scale
 * are each fetched once, and the getters return the stored values without further remote calls.
 * Each fetch has its own try block, so one failing remote call does not stop the others.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import app.dynamic.ObjectUnwrapper;
import app.dynamic.WrappedObject;
import app.formats.NativeAdBase;

@Keep
public final class NativeAdImage3 extends NativeAdBase.NativeAdImageBase
{
	public final Drawable drawable;

	public final NativeAdImage2 nativeAd;

	public final double scale;

	public final Uri uri;

	public NativeAdImage3(NativeAdImage2 image)
	{
		nativeAd = image;
		Drawable loadedDrawable;
		try
		{
			WrappedObject wrappedDrawable = image.getDrawableWrapper();
			// A null wrapper gives a null drawable without trying to unwrap it.
			if (wrappedDrawable != null)
				loadedDrawable = (Drawable) ObjectUnwrapper.unwrap(wrappedDrawable);
			else
				loadedDrawable = null;
		}
		catch (RemoteException drawableException)
		{
			AdLog.logError("", drawableException);
			loadedDrawable = null;
		}
		drawable = loadedDrawable;
		Uri loadedUri = null;
		try
		{
			Uri remoteUri = nativeAd.getUri();
			loadedUri = remoteUri;
		}
		catch (RemoteException uriException)
		{
			AdLog.logError("", uriException);
		}
		uri = loadedUri;
		// The scale falls back to 1.0 when the remote call fails, while the drawable and URI fall
		// back to null.
		double d = 1.0;
		try
		{
			double d2 = nativeAd.getScale();
			d = d2;
		}
		catch (RemoteException scaleException)
		{
			AdLog.logError("", scaleException);
		}
		scale = d;
	}

	@Override
	public final Drawable getDrawable()
	{
		return drawable;
	}

	@Override
	public final double getScale()
	{
		return scale;
	}

	@Override
	public final Uri getUri()
	{
		return uri;
	}
}
