/*
 * Runnable that carries out one deferred action chosen by kind. For kind 0 it delivers payload as
 * an AdResponse to the target's callback while holding the target's lock. For any other kind it
 * passes payload as a ComponentName, together with the target's client, to
 * ServiceClient.handleComponent. The types of target and payload must match kind, or run throws
 * ClassCastException.
 */
package app.ads;

import android.content.ComponentName;

import app.util.ServiceClient;
import app.util.ServiceConnectionCallback;

public final class DispatchTask implements Runnable {

    public final int kind;

    public final Object target;

    public final Object payload;

    public DispatchTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind selects which of the two deferred actions runs
        switch (this.kind) {
            case 0:
                // Holding the owner's lock keeps this delivery from overlapping other code that
                // synchronizes on the same lock.
                synchronized(((ClientOwner) this.target).lock) {
                    ((ClientOwner) this.target).callback.onResponse((AdResponse) this.payload);
                }
                break;
            // Every kind other than 0 lands here, not only 1.
            default:
                ServiceClient.handleComponent(((ServiceConnectionCallback) this.target).client, (ComponentName) this.payload);
                break;
        }
    }

}
