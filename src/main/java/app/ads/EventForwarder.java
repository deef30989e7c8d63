/*
 * Passes only an event's payload, not the event itself, on to the host's handler.
 */
package app.ads;

public final class EventForwarder implements EventCallback {

    public final EventHost host;

    public EventForwarder(EventHost eventHost) {
        host = eventHost;
    }

    @Override
    public final void onEvent(AdEvent event) {
        host.handleEvent(event.payload);
    }
}
