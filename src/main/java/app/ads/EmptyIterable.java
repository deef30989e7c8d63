/*
 * An Iterable that always yields the shared EmptyIterator, so a loop over it runs zero times.
 */
package app.ads;

import app.util.EmptyIterator;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
  @Override
  public final Iterator<Object> iterator() {
    return EmptyIterator.INSTANCE;
  }
}
