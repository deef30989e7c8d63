/*
 * API 21 implementation of the ApiLevelUtil hooks. It supplies the WebView cookie manager, builds
 * resource responses that carry a status code and headers, creates the modern bridge for a web
 * view, and picks the Material alert dialog theme.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import core.CrashReporter;

import java.io.InputStream;
import java.util.Map;

@TargetApi(21)
public final class ModernWebViewAdapter extends ApiLevelUtil {
    @Override
    public final CookieManager getCookieManager(Context context) {
        // Returns null without touching CookieManager when LegacyBase reports it is disabled.
        if (LegacyBase.isDisabled())
            return null;
        // Any Throwable from getInstance is logged and reported under the app's name and version,
        // and the caller gets null instead of an exception.
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            AdLog.error("Failed to obtain CookieManager.", e);
            AppInfo info = CrashReporter.getAppInfo();
            ErrorReporter.forApp(info.name, info.version).report(e, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    @Override
    public final WebResourceResponse createResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        // This six-argument WebResourceResponse constructor exists only from API 21, matching the
        // class's target level.
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
    }

    @Override
    public final WebViewBridge newBridge(AdWebView secWebView, boolean bridgeNativePopups) {
        return new ModernWebViewBridge(secWebView, bridgeNativePopups);
    }

    @Override
    public final int getDialogTheme() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }
}
