/*
 * Sets the StagedLoader's stage to 4 before calling advance, so advance sees the new stage.
 */
package app.ads;

public final class ReadyTask implements Runnable {

	public final StagedLoader owner;

	public ReadyTask(StagedLoader owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		this.owner.stage = 4;
		this.owner.advance();
	}
}
