/*
 * Strategy for combining two strings into one, with three shared ready-made instances that callers
 * pick by constant instead of constructing their own.
 */
package app.ads;

@Keep
public abstract class KeyValueFormatter {
  public abstract String combine(String paramString1, String paramString2);

  @Keep
  public static final KeyValueFormatter DEFAULT = new DefaultFormatter();

  @Keep
  public static final KeyValueFormatter SAFE = new SafeFormatter();

  @Keep
  public static final KeyValueFormatter FALLBACK = new FallbackFormatter();
}
