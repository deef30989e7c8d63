package app.callback;

import android.os.Bundle;

/**
 * Receives a result bundle together with the key it was sent under.
 */
public interface ResultCallback {
    /**
     * @param requestKey The key the result was sent under.
     * @param result     The result bundle.
     */
    void onResultReceived(String requestKey, Bundle result);
}
