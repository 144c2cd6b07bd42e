/*
 * Package-private holder for four EncodedString constants, each built from an encoded literal with
 * 0 as the second argument, for use inside this package.
 */
package io.codevo.misalix.octopus.internal;

final class InternalKeys {

    public static final EncodedString paramKey = new EncodedString<>("GORoXThBouGLdJgkS0UBHpXJ3/8CPZUdUA==", 0);
    public static final EncodedString cacheKey = new EncodedString<>("gBLsMqC3Jo4TghtB1aaMeho4SIw=", 0);
    public static final EncodedString sizeKey = new EncodedString<>("bMqZfUxvU8H/WnUOOX75NfbgPcNxFWg2Kx4oHHk=", 0);
    public static final EncodedString hashKey = new EncodedString<>("mBZFvLizjwALhrPcyaI9/ggg6w==", 0);
}
