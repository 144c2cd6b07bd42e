/*
 * Holds four EncodedString constants for this package; each decrypt() call returns Object, which
 * callers cast to the type they need.
 */
package io.codevo.misalix.octopus.internal;

final class ProviderKeys {
    public static final EncodedString firstKey = new EncodedString<>("chiEyVK9TnXhiH6tNr3t", 0);
    public static final EncodedString secondKey = new EncodedString<>("tM1quJRooAQnXZHE6HoD8A==", 0);
    public static final EncodedString thirdKey = new EncodedString<>("O85FXRtrj+GoXr0sZW8gFqo=", 0);
    public static final EncodedString fourthKey = new EncodedString<>("cIpevVAvlAHjGqjMPzgn9Oqg6Q==", 0);
}
