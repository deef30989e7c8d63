package app.ads;

/**
 * Implementations gain no behaviour; code can only test for this type.
 */
public interface AdListenerMarker {
// Marker interface with no methods
}
