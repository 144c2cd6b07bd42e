package io.codevo.misalix.octopus.internal;

/**
 * Holds one encoded value, decoded with mode 0 on each decrypt() call.
 */
final class TokenConstants {

    public static final EncodedString key = new EncodedString("Q2J5CmPHs7bQ8pFgB9AcXdcG175poYNKRavTc1YwzAY/");


}
