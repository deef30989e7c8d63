/*
 * Drives an overlay hosted in an Activity. On first creation it reports an ad event and the shown
 * callback, then tries to launch the overlay's target, finishing the activity if that fails. Later
 * lifecycle calls forward pause and resume to the overlay listener, and once the activity is
 * finishing, notifyClosed sends the closed callback. The resumed flag is saved in instance state,
 * so a recreated activity finishes itself instead of showing again.
 */
package overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import ads.ActivityCallbacks;
import app.ads.Keep;
import app.ads2.CrashReporter;
import wrap.ObjectWrapper;

@Keep
public final class AdOverlayActivityDelegate extends ActivityCallbacks {
    public AdOverlayInfoParcel overlayInfo;
   public Activity activity;
    public boolean resumed = false;
    public boolean destroyed = false;

    public AdOverlayActivityDelegate(Activity activity, AdOverlayInfoParcel overlayInfo) {
        this.overlayInfo = overlayInfo;
        this.activity = activity;
    }

    /**
     * Synchronized and guarded by destroyed, so the closed callback fires at most once although
     * onPause, onStop and onDestroy can each reach it.
     */
    public final synchronized void notifyClosed() {
        if (!destroyed) {
            if (overlayInfo != null && overlayInfo.g != null) {
                overlayInfo.g.onOverlayClosed();
            }
            destroyed = true;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // No bundle means first creation, the only time the open callbacks are sent. A restored
        // bundle with hasResumed true means the overlay was already shown.
        boolean hasResumed = bundle != null ? bundle.getBoolean("com.google.android.gms.adl.internal.overlay.hasResumed", false) : false;
        if (overlayInfo == null || hasResumed) {
            activity.finish();
            return;
        }
        if (bundle == null) {
            if (overlayInfo.f != null) {
                overlayInfo.f.notifyAdEvent();
            }
            // onOverlayShown runs only when the intent exists, its shouldCallOnOverlayOpened extra
            // is not false (a missing extra counts as true), and a listener is set.
            if (!(activity.getIntent() == null || !activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true) || overlayInfo.g == null)) {
                overlayInfo.g.onOverlayShown();
            }
        }
        LaunchHelper launchHelper = CrashReporter.getServices().launchHelper;
        if (!LaunchHelper.tryLaunch(activity, overlayInfo.e, overlayInfo.m)) {
            activity.finish();
        }
    }

    @Override
    public final void onDestroy() {
        if (activity.isFinishing()) {
            notifyClosed();
        }
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onPause() {
        if (overlayInfo.g != null) {
            overlayInfo.g.onPause();
        }
        if (activity.isFinishing()) {
            notifyClosed();
        }
    }

    @Override
    public final void onResume() {
        // A second onResume on the same instance finishes the activity instead of resuming the
        // overlay again.
        if (resumed) {
            activity.finish();
            return;
        }
        resumed = true;
        if (overlayInfo.g != null) {
            overlayInfo.g.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putBoolean("com.google.android.gms.adl.internal.overlay.hasResumed", resumed);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        if (activity.isFinishing()) {
            notifyClosed();
        }
    }

    @Override
    public final void onUserLeaveHint() {
    }

    @Override
    public final void onViewCreated(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onRestart() {
    }
}
