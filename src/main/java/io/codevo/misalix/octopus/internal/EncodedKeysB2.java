/*
 * Holds one static final encoded string constant, built with a second argument of zero.
 */
package io.codevo.misalix.octopus.internal;

final class EncodedKeysB2 {

    public static final EncodedString<String> key =
            new EncodedString<>(
                    "kYEw/LEk+kACEcmfxDUO7Vjq",
                    0
            );

}
