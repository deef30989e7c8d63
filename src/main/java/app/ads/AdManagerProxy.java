/*
 * Client-side binder proxy that turns each ad-manager call into a numbered transaction on a remote
 * object. Each method fills a parcel from obtainParcel in the order the remote side reads it. It
 * then calls transact when nothing comes back, or transactWithReply when a result must be read
 * from the reply parcel. Booleans travel as ints, typed results are rebuilt through their CREATOR,
 * and getVideoController turns a returned binder into a usable interface. Transaction codes and
 * argument order must match the remote implementation exactly, since a parcel carries no field
 * names.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;
import app.remote.ObjectWrapperUtil;

public final class AdManagerProxy extends RemoteProxyBase implements AdManagerInterface {

    /**
     * The descriptor string names the remote interface and is handed to the base class together
     * with the binder.
     */
    public AdManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.adl.internal.client.IAdManager");
    }

    @Override
    public void setAppMuted(boolean isMuted) throws RemoteException {
        Parcel data = obtainParcel();
        // Encoded as 1 for true and 0 for false, so setAppMuted(true) writes 1 before sending code
        // 22.
        data.writeInt(isMuted ? 1 : 0);
        transact(22, data);
    }

    @Override
    public void setVideoMuted(boolean isMuted) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(isMuted ? 1 : 0);
        // Same payload shape as setAppMuted but a different code, 34, so the remote side handles
        // it as a separate call.
        transact(34, data);
    }

    @Override
    public boolean isAdRequestAllowed(AdRequestParcel adRequestParcel) {
        Parcel data = obtainParcel();
        ParcelHelper.writeTypedParcelable(data, adRequestParcel);
        Parcel reply = transactWithReply(4, data);
        // Any non-zero int counts as true, so a reply of 2 would also read as allowed.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public boolean isLoading() {
        // No arguments are written, but an empty parcel from obtainParcel is still passed with
        // code 3.
        Parcel reply = transactWithReply(3, obtainParcel());
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public void setAdListener(AdListenerParcel adListener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, adListener);
        transact(7, data);
    }

    @Override
    public ObjectWrapper getAdContainer() {
        Parcel reply = transactWithReply(1, obtainParcel());
        // The wrapper is decoded directly from the reply parcel by ObjectWrapperUtil.wrap.
        ObjectWrapper result = ObjectWrapperUtil.wrap(reply);
        return result;
    }

    @Override
    public void setAppEventListener(AppEventParcel appEventListener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, appEventListener);
        transact(19, data);
    }

    @Override
    public void setAdMetadataListener(AdMetadataParcel adMetadataListener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, adMetadataListener);
        transact(24, data);
    }

    @Override
    public void setRewardedListener(AdOptionsParcel rewardedListener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeTypedParcelable(data, rewardedListener);
        transact(29, data);
    }

    @Override
    public void setFullScreenCallback(FullScreenParcel callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, callback);
        transact(8, data);
    }

    @Override
    public void setVideoListener(VideoParcel videoListener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, videoListener);
        transact(36, data);
    }

    @Override
    public void destroy() throws RemoteException {
        transact(2, obtainParcel());
    }

    @Override
    public VideoControllerApi getVideoController() {
        Parcel reply = transactWithReply(26, obtainParcel());
        VideoControllerApi result;
        // A null binder in the reply yields a null controller rather than a proxy.
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            result = null;
        } else {
            // queryLocalInterface returns the in-process object when the controller lives in this
            // process, which is used directly if it implements VideoControllerApi; otherwise the
            // raw binder is wrapped in a VideoControllerProxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.adl.internal.client.IVideoController");
            if (localInterface instanceof VideoControllerApi) {
                result = (VideoControllerApi) localInterface;
            } else {
                result = new VideoControllerProxy(binder);
            }
        }
        reply.recycle();
        return result;
    }

    @Override
    public void stop() throws RemoteException {
        transact(5, obtainParcel());
    }

    @Override
    public String getAdUnitId() {
        Parcel reply = transactWithReply(31, obtainParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public String getMediationVersion() {
        Parcel reply = transactWithReply(35, obtainParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public void setVideoOptions(AdOptionsParcel2 adOptionsParcel2) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeTypedParcelable(data, adOptionsParcel2);
        transact(13, data);
    }

    @Override
    public Bundle getAdInfoBundle() {
        Parcel reply = transactWithReply(37, obtainParcel());
        // Bundle.CREATOR tells the helper how to rebuild the bundle from the reply bytes.
        Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public void showInterstitial() throws RemoteException {
        transact(9, obtainParcel());
    }

    @Override
    public void setAdEventListener(AdOverlayCallback adEventListener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, adEventListener);
        transact(20, data);
    }

    @Override
    public void resume() throws RemoteException {
        transact(6, obtainParcel());
    }

    @Override
    public void setAdVideoStatusListener(AdVideoStatusParcel adVideoStatusListener) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, adVideoStatusListener);
        transact(21, data);
    }

    @Override
    public AdOptionsParcel2 getAdSizeInfo() {
        Parcel reply = transactWithReply(12, obtainParcel());
        AdOptionsParcel2 result = ParcelHelper.readParcelable(reply, AdOptionsParcel2.CREATOR);
        reply.recycle();
        return result;
    }
}
