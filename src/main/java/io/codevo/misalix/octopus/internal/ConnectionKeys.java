/*
 * Public holder of two static EncodedString constants, readable outside this package and decoded
 * through decrypt().
 */
package io.codevo.misalix.octopus.internal;

public final class ConnectionKeys {

    public static final EncodedString keyA = new EncodedString<>("k6Rf+7MBlUcANKuo6id+jC/Nqg3s", 0);


    public static final EncodedString keyB = new EncodedString<>("O1XC+RvwCEWoxTaqQtbjjoc8Nw9H", 0);
}
