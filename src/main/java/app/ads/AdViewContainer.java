/*
 * Holds the context, parent view group and overlay for an ad, plus a video underlay that starts as
 * null.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import util.Checks;

@Keep
public final class AdViewContainer {
    public final Context context;
    public final ViewGroup viewGroup;
    public final AdOverlay adOverlay;
    public VideoUnderlay videoUnderlay;

    public AdViewContainer(Context container, ViewGroup viewGroup, AdOverlayView adOverlay) {
        // Uses the application context when there is one, and falls back to the given context when
        // getApplicationContext returns null.
        this.context = (container.getApplicationContext() != null) ? container.getApplicationContext() : container;
        this.viewGroup = viewGroup;
        this.adOverlay = adOverlay;
        this.videoUnderlay = null;
    }

    public final VideoUnderlay getAdVideoUnderlay() {
        // The read is guarded by a main-thread check that runs before the underlay is returned.
        Checks.checkMainThread("getAdVideoUnderlay must be called from the UI thread.");
        return this.videoUnderlay;
    }
}
