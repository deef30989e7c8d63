/*
 * Request, logged as a GET, that hands the raw network response to its listener with optional
 * event logging. The constructor logs the request, parseNetworkResponse pairs the response with
 * cache data parsed from its headers, and deliverResponse logs the status, headers, any non-2xx
 * error and the body before calling the listener.
 */
package app.ads;

import java.util.Map;

public final class NetworkRequest extends DelayedLogOwner {
    public final NetworkEventLogger logger;
    public final ResponseListener<NetworkResponse> listener;

    public NetworkRequest(String url, ResponseListener<NetworkResponse> listener) {
        // The listener goes to the superclass wrapped in an EventSink and is also kept here for
        // delivery.
        super(0, url, new EventSink(listener));
        this.listener = listener;
        logger = new NetworkEventLogger(null);

        if (NetworkEventLogger.isEnabled()) {
            logger.logEvent("onNetworkRequest", new RequestEvent(url, "GET", null, null));
        }
    }

    @Override
    public final ParsedResponse<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        CacheEntry cacheEntry = HeaderParser.parseCacheHeaders(response);
        return new ParsedResponse<>(response, cacheEntry);
    }

    @Override
    public final void deliverResponse(Object response) {
        NetworkResponse networkResponse = (NetworkResponse) response;
        NetworkEventLogger logger = this.logger;
        Map<String, String> headers = networkResponse.headers;
        int statusCode = networkResponse.statusCode;
        if (NetworkEventLogger.isEnabled()) {
            logger.logEvent("onNetworkResponse", new ResponseEvent(statusCode, headers));
            // A status outside 200 to 299, such as 404 or 199, also logs an error event, but
            // delivery still goes ahead.
            if (statusCode < 200 || statusCode >= 300) {
                logger.logEvent("onNetworkRequestError", new ErrorEvent(null));
            }
        }
        byte[] data = networkResponse.data;
        // Body logging is skipped when the response has no data.
        if (NetworkEventLogger.isEnabled() && data != null) {
            this.logger.logEvent("onNetworkResponseBody", new ResponseBodyEvent(data));
        }
        // Called whether or not logging is on and whatever the status code.
        listener.onResponse(networkResponse);
    }
}
