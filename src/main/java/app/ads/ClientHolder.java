/*
 * Empty class, annotated with Keep, with no fields or methods.
 */
package app.ads;

@Keep
public final class ClientHolder
{
}
