/*
 * Holds two EncodedString constants that are only turned into plain values when decrypt is called
 * on them.
 */
package io.codevo.misalix.octopus.internal;

final class KeyConstants2 {
    public static final EncodedString keyOne = new EncodedString<>("8f1pgNFYozxibZv+qVwW0G/NinbeJYc=", 0);
    public static final EncodedString keyTwo = new EncodedString<>("xIFV3uQkn2JWY6vdohgzm02kuGnrWaTVsVXjpNrXrxoOZ/9BVbLYZSMR0775VFn7T8WHK6BRsZKGQM3jx9XmwblDNoI=", 0);
}
