package unnamed;

/**
 * The sex given at sign-up (SignUpRequest field 3), held as its wire value.
 */
public final class Sex {
    public final int value;

    public Sex(int value) {
        this.value = value;
    }

    public static Sex fromValue(int value) {
        return new Sex(value);
    }

    public int getValue() {
        return value;
    }
}
