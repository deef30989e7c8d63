/*
 * Abstract Binder base for the service side of the advertising id interface; it only adds an
 * interface version constant of 0.
 */
package android.adid.identifier;

import android.os.Binder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements AdvertisingIdInterface, IInterface {
    public static final int interfaceVersion;

    static {
        interfaceVersion = 0;
    }
}
