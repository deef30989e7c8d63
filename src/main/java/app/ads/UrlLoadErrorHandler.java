/*
 * Reports a failed URL load by logging the url and the error text at debug level, then completing
 * the callback with a null result.
 */
package app.ads;

public final class UrlLoadErrorHandler implements ErrorListener {
    public final String url;
    public final UrlCallback callback;

    public UrlLoadErrorHandler(String url, UrlCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void onError(LoadError error) {
        String url = this.url;
        String valueOf = error.toString();
        // The builder capacity adds the url and error lengths to 21, the 20 characters of the
        // fixed prefix plus the newline.
        int capacity = text.StringLengths.add(valueOf, text.StringLengths.add(url, 21));
        AdLog.debug(new StringBuilder(capacity).append("Failed to load URL: ").append(url).append("\n").append(valueOf).toString());
        this.callback.onResult(null);
    }
}
