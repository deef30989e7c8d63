/*
 * Relays events to a wrapped handler, replacing the event's source object with the stored web view
 * and passing the parameter map through unchanged.
 */
package app.ads;

import java.util.Map;

public final class WebViewEventForwarder implements events.EventHandler {
    public final AdWebView webView;
    public final events.EventHandler<? super WebViewComponent> listener;

    public WebViewEventForwarder(AdWebView webView, events.EventHandler listener) {
        this.webView = webView;
        this.listener = listener;
    }

    @Override
    public final void onEvent(Object obj, Map webViewListener) {
        this.listener.onEvent(this.webView, webViewListener);
    }
}
