/*
 * Declares an empty generic marker interface; no member uses T.
 */
package app.ads;

public interface TypedMarker<T> {
}
