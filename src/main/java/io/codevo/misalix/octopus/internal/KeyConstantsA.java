package io.codevo.misalix.octopus.internal;

/**
 * Holds one encoded constant. The literal is the form handed to EncodedString, not the value in
 * use.
 */
final class KeyConstantsA {
    public static final EncodedString KEY_A = new EncodedString("QNThMGBxK4zTRBcDLUmsQ42hAQ==", 0);
}
