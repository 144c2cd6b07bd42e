package io.codevo.misalix.octopus.internal;

/**
 * Encoded string constants, each decoded where used through its decrypt method. Do not read them
 * as plain text.
 */
final class KeyHolderC {
    public static final EncodedString first = new EncodedString<>("YTayvUGTeAHypkfdPYDV+PkXPwdC5Q==", 0);

    public static final EncodedString second = new EncodedString<>("OtPOSxp2BPepQyEobmGsDrHif/U8BCsGUBp5LA==", 0);

    public static final EncodedString third = new EncodedString<>("QO317WBIP1HTfQWQFFavrM3aX1lgGAysAw==", 0);

    public static final EncodedString fourth = new EncodedString<>("7uP63s5GMGJ9cwqjsk6gn2PUUGrOFgOfrQ==", 0);
}
