/*
 * Holds three EncodedString constants for this package only; callers get each plain value through
 * decrypt() and a cast.
 */
package io.codevo.misalix.octopus.internal;

final class CertKeys {
    public static final EncodedString firstKey = new EncodedString<>("Ctljdyp8qcuZSZAEW2UKPYGywdw0MJw2", 0);
    public static final EncodedString secondKey = new EncodedString<>("OChs9xiNpkuruJGvRrA=", 0);
    public static final EncodedString thirdKey = new EncodedString<>("sKFPOJAEhYQjMadA+BU0eSatwbC3eapp92/oTpT/5TTG", 0);
}
