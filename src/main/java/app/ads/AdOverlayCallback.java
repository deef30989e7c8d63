/*
 * Binder interface with a single close call, which can throw RemoteException across process
 * boundaries.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdOverlayCallback extends IInterface {
	void close()
			throws RemoteException;
}
