package ea;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Here close declares no IOException, unlike flush.
 */
public interface y_2 extends Closeable, Flushable {
    void Y(f_2 buffer, long count);

    @Override // java.io.Closeable
    void close();

    b0_2 d();

    @Override // java.io.Flushable
    void flush() throws IOException;
}
