/*
 * Extends Closeable and Flushable, declaring a method taking a Buffer and a count, plus a Timeout
 * accessor.
 */
package ea;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface y_2 extends Closeable, Flushable {
    void Y(Buffer buffer, long count);

    @Override // java.io.Closeable
    void close();

    Timeout d();

    @Override // java.io.Flushable
    void flush() throws IOException;
}
