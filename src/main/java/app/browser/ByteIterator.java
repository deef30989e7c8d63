/*
 * Walks a ByteSequence from index 0 up to a size read once at construction, handing out each byte
 * exactly once, boxed through next or unboxed through nextByte; removal is refused.
 */
package app.browser;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteIterator implements Iterator {
    public final ByteSequence sequence;
    public int position;
    public final int limit;

    public ByteIterator(ByteSequence sequence) {
        this.sequence = sequence;
        this.position = 0;
        this.limit = sequence.size();
    }

    @Override
    public Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final byte nextByte() {
        int i = this.position;
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        // The position advances before byteAt is called, so the cursor moves on even if that read
        // throws.
        this.position = i + 1;
        return this.sequence.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }
}
