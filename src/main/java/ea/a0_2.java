/*
 * Closeable contract with a method taking a Buffer and a count, plus a Timeout accessor.
 */
package ea;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.IOException;

public interface a0_2 extends Closeable {
    long R(Buffer buffer, long count);

    @Override // java.io.Closeable
    void close() throws IOException;

    Timeout d();
}
