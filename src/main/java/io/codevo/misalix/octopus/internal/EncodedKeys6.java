/*
 * Holds a single encoded string constant, created with a second argument of 0.
 */
package io.codevo.misalix.octopus.internal;

final class EncodedKeys6 {

    public static final EncodedString encodedKey = new EncodedString<>("xmiw+ebNekVV+EGKk9jftkxcIUf7rkmyk60=", 0);
}
