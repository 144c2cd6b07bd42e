package unnamed;

/**
 * Version of a user's messaging client; V3 is version 3.
 */
public final class ClientVersion {
    public static final ClientVersion V3 = new ClientVersion(3);

    private final int value;

    public ClientVersion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
