package io.codevo.misalix.octopus.internal;

/**
 * Holds two encoded string constants that other code decodes when needed.
 */
final class LogKeys {

    public static final EncodedString keyA = new EncodedString<>("qR2O4Ym4RF06jXmn+4HSmhU4IVY=", 0);
    public static final EncodedString keyB = new EncodedString<>("ZaL/GUUHNaX2MhhIOwOaS//Gaq1iRElfIm5XKnH2ShUeZtcL", 0);

}
