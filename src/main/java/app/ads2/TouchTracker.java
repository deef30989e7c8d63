/*
 * Touch listener that records in the shared TrackingState that the tracked view was touched.
 */
package app.ads2;

import android.view.MotionEvent;
import android.view.View;

import app.ads.AdMarker2;

public final class TouchTracker implements View.OnTouchListener {
    public final ClickOwner owner;
    public final TrackingState state;

    public TouchTracker(ClickOwner clickOwner, TrackingState trackingState) {
        this.owner = clickOwner;
        this.state = trackingState;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.state.touched = true;
        AdMarker2 marker = this.owner.marker;
        // Returning false leaves the event unconsumed, so the view's normal touch and click
        // handling, including ClickTracker, still runs.
        return false;
    }
}
