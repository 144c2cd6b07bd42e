/*
 * Public holder of a single EncodedString constant, read through get() and cast by callers.
 */
package io.codevo.misalix.octopus.internal;

public final class KeyHolderFour
{
    public static final EncodedString key1 = new EncodedString<>( "yvTlpepRLxlZZAj4lkaA8l6QRBfqIwH5zDJOw9Sh", 0 );
}
