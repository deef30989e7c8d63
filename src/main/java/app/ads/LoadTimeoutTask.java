/*
 * Timeout check for a pending message. Under the host's lock, a message whose status is neither -1
 * nor 1 is rejected, the engine's destroy is posted to the shared executor, and a warning is
 * logged.
 */
package app.ads;

public final class LoadTimeoutTask implements Runnable {

	public final EngineHost host;

	public final PendingMessage message;

	public final AdEngine callback;

	public LoadTimeoutTask(
			EngineHost host,
			PendingMessage message,
			AdEngine callback)
	{
		this.host = host;
		this.message = message;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// Holding host.lock keeps the status check and the reject atomic with respect to other
		// code that locks on it.
		synchronized (this.host.lock) {
			StatusFuture pending = this.message;

			int status = pending.status;
			if (status == -1 || status == 1) {
				return;
			}

			pending.reject();
			AdExecutors.executor.execute(this.callback::destroy);
			String logMessage = "Could not receive loaded message in a timely manner. Rejecting.";
			AdLog.warn(logMessage);
		}
	}
}
