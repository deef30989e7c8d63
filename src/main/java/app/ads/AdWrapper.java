/*
 * Adds nothing to AdDelegateBase and only passes the given ad handler to it.
 */
package app.ads;

public final class AdWrapper extends AdDelegateBase {
    public AdWrapper(AdHandler ad) {
        super(ad);
    }
}
