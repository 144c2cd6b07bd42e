/*
 * Two encoded string constants visible only inside this package, each created with a second
 * argument of 0.
 */
package io.codevo.misalix.octopus.internal;

final class EncodedNames {

    public static final EncodedString encodedA = new EncodedString<>("OfephxlSYzuqZ1PjfVLA", 0);

    public static final EncodedString encodedB = new EncodedString<>("FcAKcjVlwM6GUPMBR3tyM4Tw", 0);
}
