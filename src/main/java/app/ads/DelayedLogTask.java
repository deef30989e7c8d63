/*
 * Runnable that, when run, records a name and time on its owner's TimingLogger and then logs this
 * task's toString text through that same logger.
 */
package app.ads;

public final class DelayedLogTask implements Runnable {
    public final DelayedLogOwner owner;
    public final String name;
    public final long time;

    public DelayedLogTask(DelayedLogOwner owner, String name, long time) {
        this.owner = owner;
        this.name = name;
        this.time = time;
    }

    @Override
    public final void run() {
        DelayedLogOwner self = owner;
        self.logger.record(name, time);
        TimingLogger logger = self.logger;
        logger.log(toString());
    }
}
