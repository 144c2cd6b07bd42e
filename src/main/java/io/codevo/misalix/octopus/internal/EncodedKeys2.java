package io.codevo.misalix.octopus.internal;

public final class EncodedKeys2 {
    /**
     * These values are held encoded and are only read through EncodedString decryption. Every one
     * passes 0 as the second argument.
     */
    public static final EncodedString encodedKeyA = new EncodedString<>("6TKcismXVjZ6omjZkLG9/VVbanyW", 0);
    public static final EncodedString encodedKeyB = new EncodedString<>("72HOu8/EBAd88TroluLvzFMIOE2T", 0);
    public static final EncodedString encodedKeyC = new EncodedString<>("yedr6+lCoVdad5+4sGRKnHWOnR20", 0);
    public static final EncodedString encodedKeyD = new EncodedString<>("HYS2Kj0hfJaOFEJ5ZAeXXaHtQNxn", 0);
    public static final EncodedString encodedKeyE = new EncodedString<>("Kztq6wueoFe4q564UrhLnJdSnB1Q", 0);
    public static final EncodedString encodedKeyF = new EncodedString<>("9gSxnNaheyBllEXPj4eQ+UhtR2qO", 0);
}
