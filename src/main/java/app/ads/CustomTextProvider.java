/*
 * Binder interface exposing a custom text string and an integer code.
 */
package app.ads;

import android.os.IInterface;

public interface CustomTextProvider extends IInterface {
    String getCustomText();

    int getCode();
}
