/*
 * Extends y_2 and WritableByteChannel. Most methods return g_2, so calls can chain, while k
 * accepts an a0_2 and returns a long.
 */
package ea;

import okio.Buffer;
import okio.ByteString;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface g_2 extends y_2, WritableByteChannel {
    g_2 C(int value);

    g_2 G(byte[] bytes);

    g_2 I();

    g_2 K(ByteString bytes);

    g_2 T(String text);

    g_2 U(long value);

    Buffer b();

    g_2 e(byte[] bytes, int offset, int length);

    @Override // java.io.Flushable
    void flush() throws IOException;

    g_2 j(String text, int begin, int end);

    long k(a0_2 input);

    g_2 l(long value);

    g_2 o(int value);

    g_2 u(int value);
}
