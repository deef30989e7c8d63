/*
 * Declares the three remote calls a client can make: read the advertising id, read the
 * limit-ad-tracking flag and set that flag.
 */
package android.adid.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {
    boolean isLimitAdTrackingEnabled() throws RemoteException;
    String getId() throws RemoteException;
    boolean setLimitAdTrackingEnabled(boolean enabled) throws RemoteException;
}
