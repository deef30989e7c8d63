/*
 * Binder interface whose single method builds an ad loader for a wrapped context and ad unit and
 * returns its raw IBinder.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.WrappedObject;

public interface IAdLoaderCreator extends IInterface
{
	public IBinder createAdLoader(WrappedObject context, String adUnitId, LoaderOptions loaderOptions, int clientVersion);
}
