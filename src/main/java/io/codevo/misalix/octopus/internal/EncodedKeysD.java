/*
 * Holds two static final encoded string constants, a primary and a secondary, each built with a
 * second argument of zero.
 */
package io.codevo.misalix.octopus.internal;

final class EncodedKeysD {

    public static final EncodedString<String> primary =
            new EncodedString<>(
                    "qGvysIjOOAw7+wLB5c6o8SVcWASIngvx6w==",
                    0
            );

    public static final EncodedString<String> secondary =
            new EncodedString<>(
                    "N8JgyxdnqnekUoqLa3QHjq/jg3kXEpnOeBGEtjKfzQ==",
                    0
            );

}
