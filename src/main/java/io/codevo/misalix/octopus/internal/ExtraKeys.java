/*
 * Package-private holder of two EncodedString constants, each built from a literal with mode 0.
 */
package io.codevo.misalix.octopus.internal;

final class ExtraKeys {
    public static final EncodedString keyC =
            new EncodedString("vj3nNZ6YLYktrRZW6oW4dDMQRYK+/hxy/e8=", 0);
    public static final EncodedString keyD =
            new EncodedString("99ihmdd9ayVkSBrNr3vE3m28CzGZL2f18UpcquibQJGNB5qKV7AEUjAsMKmkYtmdYP0UJ5k8cv2VJzXCyKclr7w8rbs+sBtFYiU2+rlkwtM=", 0);
}
