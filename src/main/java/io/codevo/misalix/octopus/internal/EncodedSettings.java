/*
 * Three encoded string constants on a public final class, so code outside the package can reach
 * them; each is created with a second argument of 0.
 */
package io.codevo.misalix.octopus.internal;

public final class EncodedSettings {

    public static final EncodedString encodedA = new EncodedString<>("xv+GA+ZaTL9Vb0hylU74SFDfa67hLGcIgTwhdcW9Lgi3I6IBM5kF+0IMHWCIQ+hOVdIxocUofkeHOjA=", 0);

    public static final EncodedString encodedB = new EncodedString<>("X90xEX94+63MTcdsMW1PQ8n6lw==", 0);

    public static final EncodedString encodedC = new EncodedString<>("h+4pDadL47EUfsFu31VBaBvJj6W6Md1BzSeZZ7KpjQrr", 0);
}
