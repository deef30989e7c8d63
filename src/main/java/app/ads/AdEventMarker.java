/*
 * Binder interface with no methods of its own, used only as a type.
 */
package app.ads;

import android.os.IInterface;

public interface AdEventMarker extends IInterface {
}
