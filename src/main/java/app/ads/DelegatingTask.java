/*
 * Runnable that calls perform on its DeferredAction each time it runs.
 */
package app.ads;

public final class DelegatingTask implements Runnable {
	public final DeferredAction owner;

	public DelegatingTask(DeferredAction owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.perform();
	}
}
