/*
 * Runnable that carries one of two deferred jobs in three untyped object slots, chosen by an
 * integer tag that the constructor sets. Tag 0 checks, under the loader's lock, whether a loaded
 * engine has settled, and if not rejects it and destroys its JS engine on an executor. Tag 1
 * prepares the held service and then dispatches a request and a string to it.
 */
package app.ads;

import service.ServiceHolder;
import service.ServiceRequest;

import java.util.concurrent.Executor;

public final class MessageTask implements Runnable {
    public final Object first;
    public final Object holder;
    public final Object second;
    /**
     * 0 selects the engine check and 1 selects service dispatch; run() sends any value other than
     * 0 to dispatch.
     */
    public final int type;

    public MessageTask(EngineLoader loader, LoadedEngine loadedEngine, JsEngine jsEngine) {
        this.type = 0;
        this.first = loader;
        this.second = loadedEngine;
        this.holder = jsEngine;
    }

    public MessageTask(ServiceHolder holder, ServiceRequest primary, String secondary) {
        this.type = 1;
        this.holder = holder;
        this.first = primary;
        this.second = secondary;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                EngineLoader loader = (EngineLoader) this.first;
                LoadedEngine loadedEngine = (LoadedEngine) this.second;
                JsEngine jsEngine = (JsEngine) this.holder;
                // The status check and the reject happen as one step with respect to other code
                // that locks the same object.
                synchronized (loader.lock) {
                    // Reject the engine if it has not settled yet and destroy it in the background.
                    if (!(loadedEngine.status == -1 || loadedEngine.status == 1)) {
                        loadedEngine.reject();
                        Executor Executor = AdExecutors.DEFAULT;
                        ((AdExecutor) Executor).execute(jsEngine::destroy);
                        AdLog.debug("Could not receive loaded message in a timely manner. Rejecting.");
                        return;
                    }
                    // A status of -1 or 1 counts as settled, so nothing is rejected or destroyed.
                    return;
                }
            }
            default: {
                ((ServiceHolder) this.holder).service.prepare();
                ((ServiceHolder) this.holder).service.dispatch((ServiceRequest) this.first, (String) this.second);
                return;
            }
        }
    }
}
