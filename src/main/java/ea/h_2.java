/*
 * Extends a0_2 and WritableByteChannel's reading counterpart ReadableByteChannel. It takes
 * ByteString, Options, Charset and y_2 arguments, and its D, S, Z and readShort declare
 * EOFException.
 */
package ea;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface h_2 extends a0_2, ReadableByteChannel {
    boolean A();

    byte[] D(long count) throws EOFException;

    String M(long count);

    long N(ByteString bytes);

    void S(long count) throws EOFException;

    long V(y_2 output);

    long Z() throws EOFException;

    String a0(Charset charset);

    Buffer b();

    long b0(ByteString bytes);

    void c(long count);

    int f(Options options);

    ByteString m(long count);

    boolean p(long count);

    byte readByte();

    int readInt();

    short readShort() throws EOFException;

    boolean w(long offset, ByteString bytes);

    String y();

    Buffer z();
}
