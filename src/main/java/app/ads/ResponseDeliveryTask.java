/*
 * Runnable that, when run, passes its stored AdResponse to the listener reached through the
 * owner's delivery field.
 */
package app.ads;

public final class ResponseDeliveryTask implements Runnable {
    public final ResponseOwner owner;
    public final AdResponse response;

    public ResponseDeliveryTask(ResponseOwner owner, AdResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        ResponseOwner self = owner;
        AdResponse response = this.response;
        self.delivery.listener.deliver(response);
    }
}
