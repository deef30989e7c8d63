/*
 * Binder interface that exposes a single integer count from its implementation.
 */
package app.ads;

import android.os.IInterface;

public interface ViewCountProvider extends IInterface {
    int getCount();
}
