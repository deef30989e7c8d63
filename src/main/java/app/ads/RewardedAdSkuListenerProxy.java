/*
 * Binder proxy for a rewarded-ad SKU listener whose single call goes out as transaction code 1
 * with no reply read.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedAdSkuListenerProxy
    extends RemoteProxyBase
    implements RewardedAdSkuListener {
    public RewardedAdSkuListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.adl.internal.reward.client.IRewardedAdSkuListener");
    }


    @Override
    public final void sendSku(CustomTextProvider customTextProvider, String skuId) throws RemoteException {
        // The text provider interface is written first and the SKU string second; the receiving
        // side must read them in this order.
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, customTextProvider);
        data.writeString(skuId);
        transactAndRecycle(1, data);
    }
}
