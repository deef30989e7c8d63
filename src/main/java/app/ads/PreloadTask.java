package app.ads;

public final class PreloadTask implements Task {

    public final AdLoader owner;

    public PreloadTask(AdLoader owner) {
        this.owner = owner;
    }

    /**
     * Hands the owner's target to the runtime handler.
     */
    @Override
    public final void run() {
        // owner.target is read when the task runs, not when it is built.
        AdRuntime.handler.handle(owner.target);
    }
}
