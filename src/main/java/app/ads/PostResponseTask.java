/*
 * Runnable that hands a stored ad response to the response listener of the owner's loader, so the
 * delivery can be scheduled as a task.
 */
package app.ads;

public final class PostResponseTask implements Runnable
{
	public final ResponseOwner controller;

	public final AdResponse request;

	public PostResponseTask(ResponseOwner controller, AdResponse request)
	{
		this.controller = controller;
		this.request = request;
	}

	@Override
	public final void run()
	{
		ResponseOwner controller = this.controller;
		AdResponse request = this.request;
		// The loader and its listener are looked up when the task runs, not when it is created.
		controller.loader.responseListener.onResponse(request);
	}
}
