/*
 * Client-side binder proxy bound to the rewarded video ad interface descriptor, declaring no
 * methods of its own.
 */
package app.ads;

import android.os.IBinder;

public final class RewardedVideoAdProxy extends RemoteProxyBase implements IAdManager {

    public RewardedVideoAdProxy(IBinder delegate) {
        super(delegate, "com.google.android.gms.adl.internal.reward.client.IRewardedVideoAd");
    }
}
