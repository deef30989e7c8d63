/*
 * Click listener that records in the shared TrackingState that the tracked view was interacted
 * with.
 */
package app.ads2;

import android.view.View;

import app.ads.AdMarker2;

public final class ClickTracker implements View.OnClickListener {
    public final ClickOwner owner;
    public final TrackingState state;

    public ClickTracker(ClickOwner clickOwner, TrackingState trackingState) {
        this.owner = clickOwner;
        this.state = trackingState;
    }

    @Override
    public final void onClick(View view) {
        // This flag is the same one TouchTracker sets, so either a touch or a click marks the
        // state.
        this.state.touched = true;
        AdMarker2 marker = this.owner.marker;
    }
}
