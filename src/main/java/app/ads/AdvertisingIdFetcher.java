/*
 * Looks up advertising ID info on whichever thread runs it, then completes the pending result with
 * either the info or the exception.
 */
package app.ads;

import android.content.Context;

import java.io.IOException;

import common.ServiceUnavailableException;
import identifier.AdIdClient;

public final class AdvertisingIdFetcher implements Runnable {
    public final Context context;
    public final PendingResult callback;

    public AdvertisingIdFetcher(Context context, PendingResult callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Only IOException, IllegalStateException and ServiceUnavailableException reach the
        // callback. Any other runtime exception escapes run, and the callback stays unset.
        try {
            AdIdClient.Info info = AdIdClient.getInfo(context);
            callback.set(info);
        } catch (IOException | IllegalStateException | ServiceUnavailableException e) {
            callback.setException(e);
            AdLog.warn("Exception while getting advertising Id info", e);
        }
    }
}
