/*
 * Supplies schema info for any GeneratedMessage subclass by taking that class's default instance
 * and calling its dynamicMethod with code 3. Any other class is rejected with
 * IllegalArgumentException.
 */
package app.browser;

public final class MessageInfoFactory implements MessageFactory {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> messageType) {
        return GeneratedMessage.class.isAssignableFrom(messageType);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> messageType) {
        if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
            String name = String.valueOf(messageType.getName());
            // The length check only avoids concatenating an empty name; both branches start with
            // the same prefix.
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            return (MessageInfo) GeneratedMessage.getDefaultInstance(messageType.asSubclass(GeneratedMessage.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            String name = String.valueOf(messageType.getName());
            throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
        }
    }
}
