/*
 * Package-private holder of two EncodedString constants, read elsewhere through get().
 */
package io.codevo.misalix.octopus.internal;

final class KeyHolderSix
{
    public static final EncodedString key1 = new EncodedString<>( "1Y3pwPUoI3xGHRG5mxWKh0E=", 0 );
    public static final EncodedString key2 = new EncodedString<>( "FHUvdzTQ5cuH5cMOWuZRPIZ8g88xk8s9RLyPARY=", 0 );
}
