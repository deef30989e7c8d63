/*
 * Binder stub for a metadata-changed callback. Transaction code 1 runs notifyAdMetadataChanged,
 * which reads the current ad metadata from the adapter's ad manager and hands it to the mediation
 * listener bridge. Any other code returns false.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

@AdsInternal
public final class AdMetadataListenerStub extends BinderBase implements VideoParcel {
    public final callbacks.MetadataCallback adapterRef;

    public AdMetadataListenerStub(callbacks.MetadataCallback metadataCallback) {
        super("com.google.android.gms.adl.internal.client.IAdMetadataListener");
        this.adapterRef = metadataCallback;
    }

    @Override // app.ads.VideoParcel
    public final void notifyAdMetadataChanged() {
        callbacks.MetadataCallback callback = this.adapterRef;
        // Returns silently unless the callback and both adapter lookups are non-null, because both
        // lookups are dereferenced below.
        if (callback == null || AbstractAdViewAdapter.zzb(callback.adapter) == null || AbstractAdViewAdapter.zza(callback.adapter) == null) {
            return;
        }
        AdManagerHolder holder = AbstractAdViewAdapter.zzb(callback.adapter).a;
        Bundle bundle;
        try {
            AdManagerApi adManager = holder.adManager;
            // A missing ad manager or a failed remote read yields an empty Bundle, so the listener
            // is still notified, just with no metadata.
            bundle = adManager != null ? adManager.getAdMetadata() : new Bundle();
        } catch (RemoteException e) {
            AdLog.error("#008 Must be called on the main UI thread.", e);
            bundle = new Bundle();
        }
        MediationListenerBridge bridge = (MediationListenerBridge) AbstractAdViewAdapter.zza(callback.adapter);
        checks.ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdMetadataChanged.");
        try {
            bridge.listener.onAdMetadataChanged(bundle);
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }

    @Override // app.ads.BinderBase
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        notifyAdMetadataChanged();
        // Writing the no-exception header lets the remote caller read a normal return from the
        // reply.
        parcel2.writeNoException();
        return true;
    }
}
