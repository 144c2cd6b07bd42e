/*
 * Public holder of four EncodedString constants. Each is built from a string literal with mode 0
 * when the class first initializes.
 */
package io.codevo.misalix.octopus.internal;

public final class ConfigKeys3 {

    public static final EncodedString keyA =
            new EncodedString("M+jx/RNNO0GgeBSEYROetqjJRElTMQSsejhAnW2wXuBOP87iy9k=", 0);


    public static final EncodedString keyB =
            new EncodedString("eKC3vFgFfQDrMEPvASOWy8TJTEoH", 0);

    public static final EncodedString keyC =
            new EncodedString("PwOkSx+mbvesk1AYRoCFPINqX71D", 0);

    public static final EncodedString keyD =
            new EncodedString("JE0nzgTo7XK33dOdXc4GuZgk3Dhe", 0);
}
