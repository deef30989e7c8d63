/*
 * Forwards each attach-to-window event for a view to AttachedViewTracker.handleViewAttached,
 * together with the fixed target and the value 10. Detach events are ignored.
 */
package app.ads;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

	public final AttachedViewTracker host;

	public final AdMarker2 target;

	public AttachStateListener(AttachedViewTracker host, AdMarker2 target) {
		this.host = host;
		this.target = target;
	}

	@Override
	public final void onViewAttachedToWindow(View view) {
		this.host.handleViewAttached(view, this.target, 10);
	}

	@Override
	public final void onViewDetachedFromWindow(View view) {
	}
}
