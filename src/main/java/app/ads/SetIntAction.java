/*
 * Delivers a fixed int to a target's listener. apply does nothing when the target has no listener,
 * and a RemoteException from the listener propagates to the caller.
 */
package app.ads;

import android.os.RemoteException;

public final class SetIntAction implements IntAction {

    public final int value;

    public SetIntAction(int value) {
        this.value = value;
    }

    @Override
    public final void apply(ListenerTarget adRequestType) throws RemoteException {
        IntListener listener = adRequestType.listener;
        if (listener != null) {
            listener.onValue(this.value);
        }
    }
}
