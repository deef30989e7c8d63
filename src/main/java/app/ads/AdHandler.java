/*
 * Handler subclass that runs messages on the given Looper and reports failures through the ad
 * runtime's context. handleMessage swallows any Exception after reporting it, while
 * dispatchMessage reports any Throwable and then rethrows it, so dispatch failures still reach the
 * looper.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ads2.AdServices;

@AdComponent
public final class AdHandler extends Handler {

    public AdHandler(Looper looper) {super(looper);}

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            AdRuntime runtime = AdServices.getRuntime();
            CrashReporter.getInstance(runtime.context, runtime.packageName).report(e, "AdMobHandler.handleMessage");
        }
    }

    @Override
    public final void dispatchMessage(Message message) {
        try {
            super.dispatchMessage(message);
        } catch (Throwable throwable) {
            AdServices.getUtil();
            AdRuntime runtime = AdServices.getRuntime();
            AdUtil.reportThrowable(runtime.context, throwable);
            throw throwable;
        }
    }
}
