/*
 * Callback that takes a Bundle and returns nothing.
 */
package app.ads;

import android.os.Bundle;

public interface BundleConsumer {

    void accept(Bundle bundle);
}
