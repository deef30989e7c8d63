/*
 * Single-method callback interface invoked with no arguments and no result.
 */
package overlay;

public interface OverlayCallback {
    void onCallback();
}
