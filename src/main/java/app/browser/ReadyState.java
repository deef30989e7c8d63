/*
 * Query interface exposing three boolean states: ready, initialized and finished.
 */
package app.browser;

public interface ReadyState {
    boolean isReady();
    boolean isInitialized();
    boolean isFinished();
}
