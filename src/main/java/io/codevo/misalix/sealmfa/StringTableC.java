/*
 * Holds three encoded strings, each with mode 0. None is decoded until decrypt() is called, and
 * every call runs StringDecoder.decodeSerialized again.
 */
package io.codevo.misalix.sealmfa;

public final class StringTableC {
    public static final EncodedPair<String> encodedValue03  = new EncodedPair<>("tIbVbjVGdMkjjTCLEewZYGX08gDPQdDtzxkYGnFAOg==");
    public static final EncodedPair<String> encodedValue04 = new EncodedPair<>("Qcswl8ALkTDWwMx76bL8xbqyEJQSATgF");
    public static final EncodedPair<String> encodedValue05 = new EncodedPair<>("Sccdk8gHvDTezONEoIjV0pr9HLYIHhIKAFk=");
}
