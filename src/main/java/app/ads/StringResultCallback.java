/*
 * Binder interface that passes a single URL string back to its remote caller.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface StringResultCallback extends IInterface {

    void notifyUrl(String url) throws RemoteException;
}
