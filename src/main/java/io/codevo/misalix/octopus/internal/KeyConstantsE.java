package io.codevo.misalix.octopus.internal;

/**
 * Holds one encoded constant. The literal is the form handed to EncodedString, not the value in
 * use.
 */
final class KeyConstantsE {
    public static final EncodedString KEY_A = new EncodedString("Tu25a25Ic9fdfUk6AUz4KsXBFdQgM0AhAw==", 0);
}
