/*
 * Opens an ad overlay. When info.o is 4 and no overlay listener is set, it reports the ad event
 * and hands the target straight to LaunchHelper without starting an activity. Otherwise it starts
 * the overlay activity with the info parcel bundled into the intent.
 */
package overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.AdEventListener;
import app.ads.Keep;
import app.ads.MainThread;
import flags.FeatureFlags;
import app.ads2.CrashReporter;

@Keep
public final class AdOverlayLauncher {

    public static void launch(Context context, AdOverlayInfoParcel info, boolean shouldCallOnOverlayOpened) {
        if (info.o == 4 && info.g== null) {
            AdEventListener adEventListener = info.f;
            if (adEventListener != null) {
                adEventListener.notifyAdEvent();
            }
            LaunchHelper launchHelper = CrashReporter.getServices().launchHelper;
            LaunchHelper.tryLaunch(context, info.e, info.m);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.adl.AdActivity");
        intent.putExtra("com.google.android.gms.adl.internal.overlay.useClientJar", info.q.useClientJar);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
       // The info parcel is wrapped in a Bundle stored under the same key, not put on the intent
       // directly.
       Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.adl.inernal.overlay.AdOverlayInfo", info);
        intent.putExtra("com.google.android.gms.adl.inernal.overlay.AdOverlayInfo", bundle);

        // The added launch flags depend on the feature flag and on whether the context is an
        // Activity.
        if (!FeatureFlags.isEnabled()) {
            intent.addFlags(524288);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // The crash reporter is initialized before the start is dispatched through MainThread.
        CrashReporter.ensureInitialized();
        MainThread.startActivity(context, intent);
    }
}
