/*
 * Binder interface that creates an ad loader binder from a wrapped context, an adapter creator and
 * a version number.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import wrapper.WrappedObject;

public interface AdLoaderFactory extends IInterface {

    IBinder createAdLoader(WrappedObject context, AdapterCreator adapterCreator, int version);
}
