/*
 * Holds five static EncodedString constants, each built from a fixed text and a second argument of
 * 0. The class is final and package-private, so only code in this package can reach them.
 */
package io.codevo.misalix.octopus.internal;

final class ObfuscatedKeys3 {

    public static final EncodedString keyAlpha =
            new EncodedString<>("EyqB2zOPS2eAunm5W5Potog=", 0);

    public static final EncodedString keyBeta =
            new EncodedString<>("505l48frr1903omaqd0bqHVcw0rAnpqjpa/RgOQ=", 0);

    public static final EncodedString keyGamma =
            new EncodedString<>("q7caNosS0Io4J/BQ8xB/dD2WvayVcf9Q7GO7QrT0og==", 0);

    public static final EncodedString keyDelta =
            new EncodedString<>("us3gPJpoKoApXQRc6GyJdjHgQouYAj547gBCWqa9USXhEtgkQg==", 0);

    public static final EncodedString keyEpsilon =
            new EncodedString<>("mhpcnrq/liIJiq7hxbw1yBM/6yy7wrk=", 0);
}
