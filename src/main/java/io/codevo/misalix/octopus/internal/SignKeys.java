/*
 * Public holder of two EncodedString constants built from literals with mode 0.
 */
package io.codevo.misalix.octopus.internal;

public final class SignKeys {

    public static final EncodedString keyA =
            new EncodedString("poa1xoYjf3o1Fk6S1gP3pA==", 0);
    public static final EncodedString keyB =
            new EncodedString("GYDOcjklBM6KEDMtYhs=", 0);

}
