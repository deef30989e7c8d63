/*
 * Runnable whose action depends on kind: 0 treats target as a Future and cancels it with
 * interruption unless done; any other kind treats target as a NativeContentAd, runs onStart,
 * resetState and resume on its view handler if present, then clears the handler either way.
 */
package app.ads;

import java.util.concurrent.Future;

public final class CancelOrDetachTask
implements Runnable {
    public final Object target;

    public final int kind;

    public CancelOrDetachTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                Future<?> future = (Future<?>) this.target;
                if (!future.isDone()) future.cancel(true);
                break;
            default:
                NativeContentAd self = (NativeContentAd) this.target;
                NativeAdViewHandler viewHandler = self.viewHandler;
                if (viewHandler != null) {
                    viewHandler.onStart();
                    self.viewHandler.resetState();
                    self.viewHandler.resume();
                }
                self.viewHandler = null;
        }
    }
}
