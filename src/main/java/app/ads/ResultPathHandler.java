/*
 * Callback that registers the RESULT handler on a JsEngine for the /result path.
 */
package app.ads;

public final class ResultPathHandler implements ObjectCallback {
    @Override
    public final void handle(Object obj) {
        ((JsEngine) obj).registerHandler("/result", messages.Handlers.RESULT);
    }
}
