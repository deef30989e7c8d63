/*
 * Empty interface with no members, serving only as a type.
 */
package app.ads;

public interface AdExtras {
}
