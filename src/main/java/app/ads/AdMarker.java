/*
 * Binder interface that declares no methods, usable only as a type.
 */
package app.ads;

import android.os.IInterface;

public interface AdMarker extends IInterface {
}
