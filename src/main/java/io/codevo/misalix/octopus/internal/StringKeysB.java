package io.codevo.misalix.octopus.internal;

final class StringKeysB {
    /**
     * Kept in encoded form. Such constants are read through decrypt().
     */
    public static final EncodedString key1 = new EncodedString<>("X0jpNn/tI4rM2B1PBviLZslqQ4hj", 0);
    public static final EncodedString key2 = new EncodedString<>("5o2aZcYoUNl1HWwatzzAIHW8PA==", 0);
    public static final EncodedString key3 = new EncodedString<>("lr0M17YYxmsFLf6k3hpylgeNmW20fv8=", 0);
}
