/*
 * Message with two optional fields, an int count and a long time. Each has a presence bit in
 * bitField0 that its static setter sets and its has method tests. dynamicMethod serves shared
 * message code with new instances and builders, schema info, the shared default instance and a
 * parser built once on demand.
 */
package app.browser;

public final class TimestampMessage extends GeneratedMessage<TimestampMessage, TimestampMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Bit 1 marks count and bit 2 marks time; setting both leaves 3.
     */
    private int bitField0;
    private int count;
    private long time;

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<TimestampMessage, Builder> implements
            MessageLiteOrBuilder {
        public Builder(SwitchMaps switchMaps) {
            super(TimestampMessage.getDefaultInstance());
        }

        public Builder() {
            super(TimestampMessage.getDefaultInstance());
        }
    }

    public static void setCount(TimestampMessage msg, int value) {
        msg.bitField0 |= 1;
        msg.count = value;
    }

    public static void setTime(TimestampMessage msg, long value) {
        msg.bitField0 |= 2;
        msg.time = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes go through SwitchMaps.METHOD_MAP at method minus 1, so code 1 reads the first
        // entry. Mapped cases 6 and 7 always give byte 1 and null.
        switch (SwitchMaps.METHOD_MAP[method - 1]) {
            case 1:
                return new TimestampMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // A second read of the volatile PARSER under the class lock means only one parser
                // is installed even when threads race on first use.
                Parser<TimestampMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampMessage.class) {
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

    private static final TimestampMessage DEFAULT_INSTANCE = new TimestampMessage();
    private static volatile Parser<TimestampMessage> PARSER;

    static {
        registerDefaultInstance(TimestampMessage.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static TimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasCount() {
        return (bitField0 & 1) != 0;
    }

    public final int getCount() {
        return count;
    }

    public final boolean hasTime() {
        return (bitField0 & 2) != 0;
    }

    /**
     * Returns 0 when time was never set; hasTime tells an unset value from zero.
     */
    public final long getTime() {
        return time;
    }

}
