/*
 * Empty AdExtras implementation that carries no data or behavior of its own.
 */
package app.ads;

@Keep
public final class SignalsHolder implements AdExtras {
}
