/*
 * Binder interface that creates an ad binder from a wrapped context, an ad size, an ad unit id, an
 * adapter creator, a version and flags.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

import wrapper.WrappedObject;

public interface AdBinderFactory extends IInterface {

    IBinder createAdBinder(WrappedObject context, AdSizeInfo adSize, String adUnitId, AdapterCreator adapterCreator, int version, int flags);

}
