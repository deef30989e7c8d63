/*
 * Forwards an event to the holder's listener, doing nothing when no listener is set.
 */
package app.ads;

import android.os.RemoteException;

public final class ContentAdEventHandler implements AdHolderAction {

    @Override
    public final void apply(AdHolder holder) throws RemoteException {
        AdListener listener = holder.listener;
        if(listener != null)
            listener.notifyEvent();
    }
}
