/*
 * Holds one EncodedString constant, built when the class loads and decoded by callers through
 * decrypt.
 */
package io.codevo.misalix.octopus.internal;

// Keys: tagKey
final class TagStrings {
    public static final EncodedString tagKey;

    static {
        tagKey = new EncodedString<>("5Ue06cXiflV2102JueHLpHRk", 0);
    }
}
