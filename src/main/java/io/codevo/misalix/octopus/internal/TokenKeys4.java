/*
 * Holds two EncodedString constants; InstallSourceCheck decodes the first as its check name and
 * the second as its error message.
 */
package io.codevo.misalix.octopus.internal;

final class TokenKeys4 {
    public static final EncodedString tokenKey1 = new EncodedString<>("rwa4mo+jciY8llDl4LrT1z4jDyiP137e6s0d7rp5GJ7S", 0);
    public static final EncodedString tokenKey2 = new EncodedString<>("5UTNtMXhBwh21D32veK0/G4gZxyLnC79rw==", 0);
}
