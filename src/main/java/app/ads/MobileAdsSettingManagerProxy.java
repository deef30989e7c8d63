/*
 * Binder proxy for the settings manager: initialize sends transaction 1 with an empty argument
 * parcel, and submitWithWrapper writes the string and then the wrapped object's interface before
 * sending transaction 6, an order the receiving side must read in.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.WrappedObject;

public final class MobileAdsSettingManagerProxy extends RemoteProxyBase implements MobileAdsSettingManagerApi {
  public MobileAdsSettingManagerProxy(IBinder binder) {
    super(binder, "com.google.android.gms.adl.internal.client.IMobileAdsSettingManager");
  }

  @Override
  public final void initialize() throws RemoteException {
    sendTransaction(1, obtainParcel());
  }

  @Override
  public final void submitWithWrapper(String paramString, WrappedObject wrapper) throws RemoteException {
    Parcel parcel = obtainParcel();
    parcel.writeString(paramString);
    ParcelHelper.writeInterface(parcel, wrapper);
    sendTransaction(6, parcel);
  }
}
