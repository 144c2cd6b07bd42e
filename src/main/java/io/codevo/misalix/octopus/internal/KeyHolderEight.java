/*
 * Holds a single EncodedString constant, whose value callers read through get().
 */
package io.codevo.misalix.octopus.internal;

final class KeyHolderEight
{
    public static final EncodedString key1 = new EncodedString<>("V4N3PXcmvYHEE4JJDyASes2K24J8WQ==", 0);
}
