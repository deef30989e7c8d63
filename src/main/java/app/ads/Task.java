/*
 * Single-method action with no arguments and no result.
 */
package app.ads;

public interface Task {

    void run();
}
