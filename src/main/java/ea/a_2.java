/*
 * Holds the standard Base64 alphabet as bytes, so a[i] for i in 0..63 gives each symbol.
 */
package ea;

import okio.ByteString;

public final class a_2 {
    public static final byte[] a;

    static {
        ByteString.Companion companion = ByteString.Companion;
        a = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
