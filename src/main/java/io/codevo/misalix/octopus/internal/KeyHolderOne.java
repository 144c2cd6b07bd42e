/*
 * Holder of three EncodedString constants that RuntimeStatusEventHandler reads as the body keys
 * for status, message and forced.
 */
package io.codevo.misalix.octopus.internal;

final class KeyHolderOne
{
    public static final EncodedString key1 = new EncodedString<>( "g4v+g6MuND8QGwrh2yqA3j+gSDa5", 0 );
    public static final EncodedString key2 = new EncodedString<>( "NOl52BRMs2SneY6rYV0ZkK7D3WY=", 0 );
    public static final EncodedString key3 = new EncodedString<>( "YyI8AEOH9rzwstNyJ4dRV+81i7pZ4dlmLeebeA==", 0 );
}
