/*
 * Base for web view bridges that keeps the host's context and a weak reference to the host, and
 * forwards events to it. Events sent through the two post methods run later on the main thread
 * handler.
 */
package app.ads;

import android.content.Context;

import core.CrashReporter;

import java.lang.ref.WeakReference;
import java.util.Map;

@Internal
public abstract class WebViewBridgeBase {
    public Context context;
    public WeakReference<AdWebViewHost> ownerRef;

    public abstract boolean handleUrl(String url);

    public static void dispatchEvent(WebViewBridgeBase bridge, String type, Map payload) {
        // The host is held only weakly; once it has been collected, the event is dropped without
        // error.
        EventReceiver owner = bridge.ownerRef.get();
        if (owner != null)
            owner.onEvent(type, payload);
    }

    public final void postEventWithInt(String type, String error, int arg2) {
        MainThread.HANDLER.post(new IntEventTask(this, type, error, arg2));
    }

    public final void postEventWithParams(String type, String error, String arg2, String arg3) {
        MainThread.HANDLER.post(new ParamsEventTask(this, type, error, arg2, arg3));
    }

    public WebViewBridgeBase(AdWebViewHost owner) {
        context = owner.getContext();
        // Crash reporting is initialised with the host's context and version string whenever a
        // bridge is built.
        CrashReporter.getUtil().init(context, owner.getVersionInfo().version);
        ownerRef = new WeakReference<AdWebViewHost>(owner);
    }
}
