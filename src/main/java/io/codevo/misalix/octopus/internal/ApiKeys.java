/*
 * Holds two encoded string constants for other code to decode when needed.
 */
package io.codevo.misalix.octopus.internal;

final class ApiKeys {

    public static final EncodedString keyA = new EncodedString<>("0ZIEQvE3zv5CAuongi55E0ufo7m9DLxNyBvi", 0);
    public static final EncodedString keyB = new EncodedString<>("oCt2doCOvMozu4QJ6pAfIH9Hm4fRtMA=", 0);

}
