package io.codevo.misalix.octopus.internal;

/**
 * Encoded constants, all with flag 0. Each value is read through decrypt() where it is used.
 */
final class ApiKeys3 {
    public static final EncodedString firstKey = new EncodedString<>("7l8fU8761e99z+cQm8shQic=", 0);
    public static final EncodedString secondKey = new EncodedString<>("pp+mdoY6bMo1D1410wufY2s=", 0);
    public static final EncodedString thirdKey = new EncodedString<>("KzUb+wuQ0Ue4peKYfoEl6uJe", 0);
    public static final EncodedString fourthKey = new EncodedString<>("GvxB/TpZi0GJbLieT0h46NeX", 0);
    public static final EncodedString fifthKey = new EncodedString<>("gib6VqKDMOoRtkEekcbGS10xacaFsCUdwukeNpp4TlP+ttVFLh5CigPffCPb04EbCQoZ6KXkBBbWphk2mnYJCqy5kABhHBDIFt5lc47B2VU=", 0);
}
