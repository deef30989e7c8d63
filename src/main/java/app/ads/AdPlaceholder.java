/*
 * AdBase subtype marked AdsInternal that adds no members of its own.
 */
package app.ads;

@AdsInternal
public final class AdPlaceholder extends AdBase {
}
