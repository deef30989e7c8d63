/*
 * Runnable that fails a still-pending ad request with error code 2 when its timeout fires.
 */
package app.ads;

public final class AdTimeoutTask implements Runnable {

    public final AdRequestTask adManager;

    public AdTimeoutTask(AdRequestTask task) {
        adManager = task;
    }

    @Override
    public final void run() {
        // The check and the cancel happen under the request's lock, so a request already cleared
        // by other code holding that lock is left alone.
        synchronized (adManager.lock) {
            if(adManager.pendingRequest == null) {
                return;
            }
            adManager.cancelRequest();
            adManager.reportFailure(2, "Timed out waiting for ad response.");
        }
    }
}
