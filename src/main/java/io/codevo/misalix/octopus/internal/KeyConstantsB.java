package io.codevo.misalix.octopus.internal;

/**
 * Two encoded constants. The literals are the forms handed to EncodedString, not the values in
 * use.
 */
final class KeyConstantsB {
    public static final EncodedString KEY_A = new EncodedString("94t/0dcutW1kG4W1sy4W", 0);
    public static final EncodedString KEY_B = new EncodedString("7inmN86MLIt9uRxGoZuZ", 0);
}
