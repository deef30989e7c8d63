/*
 * Checked exception that carries only a detail message, with no cause or extra fields.
 */
package app.ads;

public final class MessageException extends Exception {
  public MessageException(String detailMessage) {
    super(detailMessage);
  }
}
