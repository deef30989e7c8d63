/*
 * Empty abstract base class marked with the Internal annotation and declaring no members.
 */
package app.ads;

@Internal
public abstract class MarkerBase {
}
