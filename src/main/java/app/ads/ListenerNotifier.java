/*
 * Hands the stored Bundle to each BundleConsumer in the dispatcher's consumers collection, in
 * iteration order, whenever notifyListeners runs.
 */
package app.ads;

import android.os.Bundle;

public final class ListenerNotifier extends BaseAdComponent {
	public final BundleDispatcher dispatcher;
	public final Bundle extras;

	public ListenerNotifier(BundleDispatcher dispatcher, Bundle extras) {
		super(null);
		this.dispatcher = dispatcher;
		this.extras = extras;
	}

	@Override
	public final void notifyListeners() {
		for (BundleConsumer consumer : this.dispatcher.consumers) {
			consumer.accept(this.extras);
		}
	}
}
