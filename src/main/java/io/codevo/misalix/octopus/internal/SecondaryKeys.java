/*
 * Package-private holder of two EncodedString constants built from literals with mode 0.
 */
package io.codevo.misalix.octopus.internal;

final class SecondaryKeys {
    public static final EncodedString cipherKey =
            new EncodedString("w/ihNuNda4pQaFlIi0DPd04=", 0);
    public static final EncodedString macKey =
            new EncodedString("6uaQsspDWg55dmvOtlH5+g==", 0);
}
