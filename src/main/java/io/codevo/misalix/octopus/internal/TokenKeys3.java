/*
 * Holds a single EncodedString constant that is turned into a plain value when decrypt is called.
 */
package io.codevo.misalix.octopus.internal;

final class TokenKeys3 {
    public static final EncodedString key = new EncodedString<>("arfba0oSEdf5JywUNBa4P+CAUdQ=", 0);
}
