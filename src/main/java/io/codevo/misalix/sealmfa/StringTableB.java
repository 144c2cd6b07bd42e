/*
 * Holds a single EncodedPair whose mode is 0, set by its one-argument constructor.
 */
package io.codevo.misalix.sealmfa;

public final class StringTableB {
    public static final EncodedPair<String> encodedValue02 = new EncodedPair<>("AU1J3YCN6HqWRrYJlhSlsZMUX8lkq3thZg==");
}
