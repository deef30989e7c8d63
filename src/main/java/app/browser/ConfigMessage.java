/*
 * Holds a message with four optional fields: an int version, two SettingsMessage sub-messages and
 * a boolean flag. bitField0 records which of them were set. Values are written only through the
 * static setters, which also set the bit, and read back through getters, while the has methods
 * test the bits. dynamicMethod is the one entry through which shared message code obtains new
 * instances and builders, schema info, the shared default instance and a parser created on first
 * use.
 */
package app.browser;

public final class ConfigMessage extends GeneratedMessage<ConfigMessage, ConfigMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Bits: 1 version, 2 primary, 4 secondary, 8 enabled; setting version and then enabled leaves
     * 9.
     */
    private int bitField0;
    private boolean enabled;
    private SettingsMessage primary;
    private SettingsMessage secondary;
    private int version;

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<ConfigMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder(SwitchMaps switchMaps) {
            super(ConfigMessage.getDefaultInstance());
        }

        public Builder() {
            super(ConfigMessage.getDefaultInstance());
        }
    }

    public static void setVersion(ConfigMessage msg, int value) {
        msg.bitField0 |= 1;
        msg.version = value;
    }

    public static void setPrimary(ConfigMessage msg, SettingsMessage value) {
        msg.getClass();
        msg.primary = value;
        msg.bitField0 |= 2;
    }

    public static void setSecondary(ConfigMessage msg, SettingsMessage value) {
        msg.getClass();
        // The value is null-checked too, so a null secondary throws before the field or the bit
        // changes.
        value.getClass();
        msg.secondary = value;
        msg.bitField0 |= 4;
    }

    public static void setEnabled(ConfigMessage msg, boolean value) {
        msg.bitField0 |= 8;
        msg.enabled = value;
    }

    /**
     * Indexes SwitchMaps.METHOD_MAP at method minus 1, so code 1 reads the first entry and code 0
     * throws ArrayIndexOutOfBoundsException before the switch.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (SwitchMaps.METHOD_MAP[method - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile PARSER is read once without the lock and again inside it, so racing
                // first callers install only one parser and later callers skip the lock.
                Parser<ConfigMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Created before the static block below registers it, since static initializers run in text
     * order.
     */
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private static volatile Parser<ConfigMessage> PARSER;

    static {
        registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasVersion() {
        return (bitField0 & 1) != 0;
    }

    public final int getVersion() {
        return version;
    }

    /**
     * Never null: an unset primary yields the shared SettingsMessage default.
     */
    public final SettingsMessage getPrimary() {
        SettingsMessage settings = primary;
        if (settings == null) {
            return SettingsMessage.getDefaultInstance();
        }
        return settings;
    }

    public final boolean hasSecondary() {
        return (bitField0 & 4) != 0;
    }

    public final SettingsMessage getSecondary() {
        SettingsMessage settings = secondary;
        if (settings == null) {
            return SettingsMessage.getDefaultInstance();
        }
        return settings;
    }

    public final boolean hasEnabled() {
        return (bitField0 & 8) != 0;
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
