/*
 * Holds one static final encoded string constant, built with a second argument of zero.
 */
package io.codevo.misalix.octopus.internal;

final class EncodedKeysA {

    public static final EncodedString<String> key =
            new EncodedString<>(
                    "57eB0ccSS210J3yqrg4=",
                    0
            );

}
