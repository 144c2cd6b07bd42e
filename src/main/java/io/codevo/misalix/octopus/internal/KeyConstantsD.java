package io.codevo.misalix.octopus.internal;

/**
 * Holds one encoded constant. The literal is the form handed to EncodedString, not the value in
 * use.
 */
final class KeyConstantsD {
    public static final EncodedString KEY_A = new EncodedString("gEYW5KDj3FgT1uCi1PFooQttpw==", 0);
}
