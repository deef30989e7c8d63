/*
 * Supplies message metadata through one shared instance for classes derived from GeneratedMessage:
 * support is a plain subclass check, and the info comes from the class's default instance through
 * dynamicMethod with code 3.
 */
package app.ads;

public final class MessageInfoFactory implements MessageInfoProvider {
  public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

  @Override
  public final boolean isSupported(Class<?> paramClass) {
    return GeneratedMessage.class.isAssignableFrom(paramClass);
  }

  @Override
  public final MessageInfo messageInfoFor(Class<?> paramClass) {
    if (GeneratedMessage.class.isAssignableFrom(paramClass)) {
      try {
        // Any failure, including a result that is not a MessageInfo, is rethrown as
        // RuntimeException naming the class; unsupported classes get IllegalArgumentException
        // instead.
        return (MessageInfo) GeneratedMessage.getDefaultInstance(paramClass.asSubclass(GeneratedMessage.class))
            .dynamicMethod(3, null, null);
      } catch (Exception exception) {
        String str = paramClass.getName();
        throw new RuntimeException(
            (str.length() != 0) ? "Unable to get message info for ".concat(str)
                : new String("Unable to get message info for "),
            exception);
      }
    }
    String name = paramClass.getName();
    throw new IllegalArgumentException((name.length() != 0) ? "Unsupported message type: "
        .concat(name) : new String("Unsupported message type: "));
  }
}
