/*
 * Routes analytics messages to one of two callbacks. Events whose params carry the origin "clx" go
 * to analyticsEvents, and every other named event goes to fallbackEvents. Messages without a name
 * are dropped after the optional debug log.
 */
package app.crashlytics.events;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import app.callback.ResultCallback;

public class AnalyticsEventListener implements AnalyticsConnector.AnalyticsConnectorListener {

    /**
     * Receives events whose params origin is "clx"; when null, those events are dropped.
     */
    public ResultCallback analyticsEvents;

    /**
     * Receives all other named events; when null, they are dropped.
     */
    public ResultCallback fallbackEvents;

    @Override
    public void onMessageTriggered(int messageId, Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        sb.append("Received Analytics message: ");
        sb.append(messageId);
        sb.append(" ");
        sb.append(bundle);
        // The message is logged only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", sb.toString(), null);
        }
        String eventName = bundle.getString("name");
        if (eventName != null) {
            Bundle params = bundle.getBundle("params");
            // A missing params bundle is replaced with an empty one, so the origin lookup and both
            // callbacks always get a non-null bundle.
            if (params == null) {
                params = new Bundle();
            }
            if ("clx".equals(params.getString("_o"))) {
                ResultCallback resultCallback = this.analyticsEvents;
                if (resultCallback != null) {
                    resultCallback.onResultReceived(eventName, params);
                }
                // Returning here keeps a "clx" event from also reaching fallbackEvents, even when
                // analyticsEvents is null.
                return;
            }
            ResultCallback resultCallback2 = this.fallbackEvents;
            if (resultCallback2 != null) {
                resultCallback2.onResultReceived(eventName, params);
            }
        }
    }
}
