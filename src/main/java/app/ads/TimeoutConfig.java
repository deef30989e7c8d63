/*
 * Mutable settings with a default timeout of 2500 milliseconds and zero retries.
 */
package app.ads;

public final class TimeoutConfig {

  public int timeoutMillis = 2500;

  public int maxRetries;

}
