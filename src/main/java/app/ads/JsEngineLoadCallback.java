/*
 * Installs a freshly loaded JS engine into its pool once loading completes, retiring the engine it
 * replaces.
 */
package app.ads;

public final class JsEngineLoadCallback implements ResultCallback {

    public final JsEngine engine;
    public final JsEnginePool owner;

    public JsEngineLoadCallback(JsEnginePool pool, JsEngine loadedEngine) {
        owner = pool;
        engine = loadedEngine;
    }

    @Override
    public final void onResult(Object obj) {
        // Under the pool's lock, loadState is reset to 0 and the previous engine is marked
        // destroyable only if it exists and differs, so reloading the same engine does not mark
        // it.
        synchronized (owner.lock) {
            owner.loadState = 0;
            JsEngine previous = owner.engine;
            if(previous != null && engine != previous) {
                AdLog.debug("New JS engine is loaded, marking previous one as destroyable.");
                owner.engine.markDestroyable();
            }
            owner.engine = engine;
        }
    }
}
