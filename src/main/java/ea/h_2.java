package ea;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * D, S, Z and readShort declare EOFException, so callers must handle the data running out.
 */
public interface h_2 extends a0_2, ReadableByteChannel {
    boolean A();

    byte[] D(long count) throws EOFException;

    String M(long count);

    long N(i_2 bytes);

    void S(long count) throws EOFException;

    long V(y_2 output);

    long Z() throws EOFException;

    String a0(Charset charset);

    f_2 b();

    long b0(i_2 bytes);

    void c(long count);

    int f(r_2 options);

    i_2 m(long count);

    boolean p(long count);

    byte readByte();

    int readInt();

    short readShort() throws EOFException;

    boolean w(long offset, i_2 bytes);

    String y();

    f_2 z();
}
