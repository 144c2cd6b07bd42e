/*
 * Package-private holder of two EncodedString constants, each built from an encoded literal and 0.
 */
package io.codevo.misalix.octopus.internal;

final class KeyHolderSeven
{
    public static final EncodedString key1 = new EncodedString<>("ThkkUW687u3dicYgA7xrEMMpjuxpzNMADeqIIwwd03A32gFrqyKa", 0);
    public static final EncodedString key2 = new EncodedString<>("Iqp/jAIPtTCxOpXMfhwYybqLnD4CeoaJbXmb8Sf30g==", 0);

}
