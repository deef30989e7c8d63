/*
 * Holds one shared ad id string, and getAdId reads it while holding the shared lock.
 */
package app.ads;

/** Holder for an ad id. */
@Marked
public final class AdIdHolder {
    public static String adId;
    public static final Object lock = new Object();

    public static String getAdId() {
        synchronized (lock) {
            return adId;
        }
    }

}
