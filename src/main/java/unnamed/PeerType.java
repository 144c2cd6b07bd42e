package unnamed;

/**
 * The peer type of an OutPeer (field 1), held as its wire value.
 */
public final class PeerType {
    public final int value;

    public PeerType(int value) {
        this.value = value;
    }

    public static PeerType fromValue(int value) {
        return new PeerType(value);
    }

    public int getValue() {
        return value;
    }
}
