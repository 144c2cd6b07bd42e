/*
 * Groups three static final encoded string constants, each built with a second argument of zero.
 * The class is final and package-private, so only code in this package can read them.
 */
package io.codevo.misalix.octopus.internal;

final class EncodedKeysE {

    public static final EncodedString<String> first =
            new EncodedString<>(
                    "5jpCScafiPV1qrg0voYq",
                    0
            );

    public static final EncodedString<String> second =
            new EncodedString<>(
                    "+0Fzv9vkuQNo0ZXro+IW+GEl8TT814n1qoTFjP8Y07jDwwg=",
                    0
            );

    public static final EncodedString<String> third =
            new EncodedString<>(
                    "xEQEteThzglX1L/hnOdh8l4grh2qs8LZwtb5htsH5b2+mz+mZCyhfgOwlYWX/nyxU2GxC6qg19Gmu5Du+zuAg4+gCJcNLL5pUbmT1or4Z/8=",
                    0
            );

}
