package io.codevo.misalix.octopus.internal;

/**
 * Encoded string constants, decoded where used through their decrypt method.
 */
final class KeyHolderA {
    public static final EncodedString first = new EncodedString<>("jELSsKznGAwf0iDTxPWt9wFvcw6wvSA=", 0);
    public static final EncodedString second = new EncodedString<>("7yXBxs+AC3p8tXqSt4akgXVBa26B0geq6bc89fBmIM6V+vrVT01kDSjRUPa8n7nCeAB0eIHBEqKN2lWd0FpF8KTBzeQmTXsaethWpaGZoow=", 0);
}
