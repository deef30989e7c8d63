/*
 * Client-side binder proxy for the ad listener interface: each event method packs its arguments
 * into a parcel from obtainParcel and sends it through sendTransaction under a fixed transaction
 * code, so the receiving side must use the same code table.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdListenerProxy extends RemoteProxyBase implements AdListenerParcel {
  public AdListenerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.adl.internal.client.IAdListener");
  }

  @Override
  public final void onAdClosed() throws RemoteException {
    sendTransaction(1, obtainParcel());
  }

  @Override
  public final void onAdFailedToLoad(int paramInt) throws RemoteException {
    // Only the failure event carries a payload, the single int error code.
    Parcel parcel = obtainParcel();
    parcel.writeInt(paramInt);
    sendTransaction(2, parcel);
  }

  @Override
  public final void onAdOpened() throws RemoteException {
    sendTransaction(5, obtainParcel());
  }

  @Override
  public final void onAdClicked() throws RemoteException {
    sendTransaction(6, obtainParcel());
  }

  @Override
  public final void onAdLeftApplication() throws RemoteException {
    // Codes follow the remote interface rather than declaration order: left-application is 3 and
    // loaded is 4.
    sendTransaction(3, obtainParcel());
  }

  @Override
  public final void onAdLoaded() throws RemoteException {
    sendTransaction(4, obtainParcel());
  }

  @Override
  public final void onAdImpression() throws RemoteException {
    sendTransaction(7, obtainParcel());
  }
}
