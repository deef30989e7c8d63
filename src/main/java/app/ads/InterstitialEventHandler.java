/*
 * Ignores the event source and its parameter map and only tells the owner's delegate that an event
 * arrived. The delegate is read when the event fires, so it must be set by then.
 */
package app.ads;

import java.util.Map;

import app.events.EventHandler;

public final class InterstitialEventHandler implements EventHandler {

    public final AdFrameOwner owner;

    @Override
    public final void onEvent(Object obj, Map map) {
        this.owner.delegate.onEventReceived();
    }

    public InterstitialEventHandler(AdFrameOwner adFrameOwner) {
        this.owner = adFrameOwner;
    }
}
