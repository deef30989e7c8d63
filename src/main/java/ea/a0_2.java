package ea;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable, so whoever opens it must close it, handling IOException.
 */
public interface a0_2 extends Closeable {
    long R(f_2 buffer, long count);

    @Override // java.io.Closeable
    void close() throws IOException;

    b0_2 d();
}
