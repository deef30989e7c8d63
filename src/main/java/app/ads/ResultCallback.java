/*
 * Binder interface for reporting a native custom template ad, together with a string, back to a
 * remote caller.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {

    void notifyAdResult(NativeCustomTemplateAd ad, String retrieveList) throws RemoteException;
}
