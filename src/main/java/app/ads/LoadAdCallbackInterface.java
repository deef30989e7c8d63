/*
 * Binder callback interface through which a loaded native ad is handed back; the call can fail
 * with RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface LoadAdCallbackInterface extends IInterface {
    void loadAd(NativeAdRemote nativeAd) throws RemoteException;
}
