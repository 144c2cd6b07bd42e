package io.codevo.misalix.octopus.internal;

/**
 * Two encoded constants. The literals are the forms handed to EncodedString, not the values in
 * use.
 */
final class KeyConstantsF {
    public static final EncodedString KEY_A = new EncodedString("jUC+4q3ldF4e0FWU2efXpBN3GHCthVymxYMfpZIaGuU=", 0);
    public static final EncodedString KEY_B = new EncodedString("dF3l1lT4L2rnzQ2CLP6Ake45T34ahRyHcphNrGMFRtMJ", 0);
}
