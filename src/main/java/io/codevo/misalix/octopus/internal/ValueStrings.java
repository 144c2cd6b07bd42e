/*
 * Holds four EncodedString constants; the class is public, so they can be read outside the
 * package. Each is built in the static initializer and stays encoded until decrypt is called.
 */
package io.codevo.misalix.octopus.internal;

// Keys: valueKey1, valueKey2, valueKey3, valueKey4
public final class ValueStrings {
    public static final EncodedString valueKey1;
    public static final EncodedString valueKey2;
    public static final EncodedString valueKey3;
    public static final EncodedString valueKey4;

    static {
        valueKey1 = new EncodedString<>("ptJTP4Z3mYM1Qq9G/w==", 0);
        valueKey2 = new EncodedString<>("Lubz8w5DOU+9dgWXckCUg6jSVQ==", 0);
        valueKey3 = new EncodedString<>("/FJG09z3jG9vwryis+A5", 0);
        valueKey4 = new EncodedString<>("e1yddlv5V8rozGcEKe3o", 0);
    }
}
