/*
 * Client-side Binder proxy that sends click events to a remote listener registered under the given
 * interface descriptor.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UnconfirmedClickProxy extends BinderProxyBase implements UnconfirmedClickListener {
  public UnconfirmedClickProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.adl.internal.formats.client.IUnconfirmedClickListener");
  }

  @Override
  public final void onUrlClicked(String url)
      throws RemoteException {
    Parcel data = obtainData();
    data.writeString(url);
    // Transaction code 1 carries the clicked URL as its only argument, and code 2 is sent with no
    // arguments.
    sendTransaction(1, data);
  }
  
  @Override
  public final void onUnconfirmedClick()
  throws RemoteException {
	Parcel localParcel = obtainData();
	sendTransaction(2, localParcel);
  }
}
