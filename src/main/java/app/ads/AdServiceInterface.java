/*
 * Adds no members to IInterface; it serves only as a type.
 */
package app.ads;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
}
