/*
 * Holds one encoded string, which decrypt() decodes with mode 0.
 */
package io.codevo.misalix.sealmfa;

public final class StringTableA {
    public static final EncodedPair<String> encodedValue01 = new EncodedPair<>("LeFEWKwh5f+66qGErLylJ9y5Q0dWBm37XluhF9cRnA==");
}
