/*
 * Binder stub that decodes incoming custom-click transactions and hands the clicked ad and the
 * asset name to the implementing listener.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomClickListenerStub extends BinderStub
    implements OnCustomClickListener {

    public CustomClickListenerStub() {
        super("com.google.android.gms.adl.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel1, int flags) {
        // Only transaction code 1 is handled; any other code returns false to report it as not
        // handled.
        if(code != 1)
            return false;
        IBinder ibinder = parcel.readStrongBinder();
        NativeCustomTemplateAd nativecustomtemplatead;
        IInterface iinterface;
        String assetName;
        // A null binder yields a null ad; a binder living in this process returns its local
        // object, and otherwise a proxy is built to make calls across the binder.
        if(ibinder == null) {
            nativecustomtemplatead = null;
        } else {
            iinterface = ibinder.queryLocalInterface("com.google.android.gms.adl.internal.formats.client.INativeCustomTemplateAd");
            if(iinterface instanceof NativeCustomTemplateAd)
                nativecustomtemplatead = (NativeCustomTemplateAd)iinterface;
            else
                nativecustomtemplatead = new NativeCustomTemplateAdProxy(ibinder);
        }
        // The asset name follows the binder in the parcel, so the read order must match the
        // sender's write order.
        assetName = parcel.readString();
        ((CustomClickListenerImpl)this).onCustomClick(nativecustomtemplatead, assetName);
        // Called after the listener returns; assumes this stub is a CustomClickListenerImpl, and
        // writes an empty exception header to report success to the caller.
        parcel1.writeNoException();
        return true;
    }
}
