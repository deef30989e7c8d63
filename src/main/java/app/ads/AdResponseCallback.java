/*
 * Binder callback that receives a native content ad response and may fail with RemoteException.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdResponseCallback extends IInterface {
    void onResponse(NativeContentAdInterface response) throws RemoteException;
}
