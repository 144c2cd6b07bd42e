package unnamed;

/**
 * The flags value of a message (MessageContainer field 6), held as its wire value.
 */
public final class MessageFlags {
    public final int value;

    public MessageFlags(int value) {
        this.value = value;
    }

    public static MessageFlags fromValue(int value) {
        return new MessageFlags(value);
    }

    public int getValue() {
        return value;
    }
}
