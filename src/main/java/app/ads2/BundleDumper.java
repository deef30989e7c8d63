/*
 * Turns a Bundle into one string by concatenating its values in key order, expanding nested
 * bundles recursively. Keys themselves are not written, and a null bundle yields null.
 */
package app.ads2;

import android.os.Bundle;

import java.util.TreeSet;

import app.ads.Keep;

@Keep
public final class BundleDumper {
    public static String dumpBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Copying the keys into a TreeSet sorts them, so the output order does not depend on the
        // bundle's internal ordering.
        for (String str : new TreeSet<>(bundle.keySet())) {
            Object obj = bundle.get(str);
            if (obj == null) {
                obj = "null";
            } else if (obj instanceof Bundle) {
                // A nested bundle is expanded in place by the same method, so its values appear
                // inline at this position.
                obj = dumpBundle((Bundle) obj);
            } else {
                obj = obj.toString();
            }
            stringBuilder.append(obj);
        }
        return stringBuilder.toString();
    }
}
