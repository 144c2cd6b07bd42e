/*
 * Two package-private encoded string constants, each created with a second argument of 0, on a
 * final class.
 */
package io.codevo.misalix.octopus.internal;

final class EncodedPatterns {

    public static final EncodedString encodedA = new EncodedString<>("yKAtj+gF5zNbMN3zlAZV/keAjyDjQtLHiw==", 0);

    public static final EncodedString encodedB = new EncodedString<>("V4mlPXcsb4HEGU99Cz/CeM+oRo93WVw4GFpBQFLUCA==", 0);
}
