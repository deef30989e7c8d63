/*
 * Delivers one stored ad response to the controller's listener when run, so delivery happens on
 * whichever thread executes it. The listener is read from the controller at run time, not at
 * construction.
 */
package app.ads;

public final class AdLoadRunnable implements Runnable {
	public final AdLoadController owner;
	public final AdResponse adResponse;

	public AdLoadRunnable(AdLoadController controller, AdResponse response) {
		this.owner = controller;
		adResponse = response;
	}

	@Override
	public final void run()
	{
		owner.listener.onAdResponse(adResponse);
	}
}
