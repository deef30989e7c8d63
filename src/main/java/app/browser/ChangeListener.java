/*
 * Single-method callback, run with no arguments to signal that something changed.
 */
package app.browser;

public interface ChangeListener {
    void onChanged();
}
