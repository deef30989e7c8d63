/*
 * Dialog button listener that fails the pending request with a user-denied message, whichever
 * button or dialog triggered it.
 */
package app.ads;

import android.content.DialogInterface;

public final class DenyClickListener implements DialogInterface.OnClickListener {

    public final RequestCallback callback;

    public DenyClickListener(RequestCallback requestCallback) {
        callback = requestCallback;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which) {
        callback.fail("Operation denied by user.");
    }
}
