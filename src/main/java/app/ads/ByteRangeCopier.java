/*
 * Copies a slice of a byte array and can attach a logging callback to a pending result; the
 * constructor ignores its config.
 */
package app.ads;

import java.util.Arrays;

@AdsInternal
public final class ByteRangeCopier implements ByteCopier {

    public ByteRangeCopier(CopierConfig config) {
    }

    public static void sendMessage(PendingResult result, String s) {
        FutureCallbacks.addCallback(result, new LoggingCallback(s), AdExecutors.directExecutor);
    }

    @Override
    public byte[] copyRange(byte[] abyte0, int i, int j) {
        byte abyte1[];
        // j is a length, not an end index: copyRange(a, 2, 3) returns a[2], a[3], a[4]; bytes past
        // the source's end come back as zeros, and a negative or too-large i throws.
        abyte1 = Arrays.copyOfRange(abyte0, i, j + i);
        return abyte1;
    }
}
