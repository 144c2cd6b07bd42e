/*
 * Groups four encoded string constants, each built with a second argument of zero. They are static
 * and final, so every user shares one instance of each and none can be replaced at run time.
 */
package io.codevo.misalix.octopus.internal;

final class EncodedKeysC2 {

    public static final EncodedString<String> first =
            new EncodedString<>(
                    "GMf2OzhiPIeLVwJ4dl6qdontXI4x",
                    0
            );

    public static final EncodedString<String> second =
            new EncodedString<>(
                    "EuuMmTJORiWBe2HhW0rwzteAYCckPHfMWC5m6Q23",
                    0
            );

    public static final EncodedString<String> third =
            new EncodedString<>(
                    "mAA6gLil8DwLkO3YyqZCygYpnHug097M2Mmb4chYlpns1RqTejyRTRb/qrDGvVfKACGddQ==",
                    0
            );

    public static final EncodedString<String> fourth =
            new EncodedString<>(
                    "1se6cPZicMxFV2cohGHCOkjuHIvuFF48lg4bEYafFWq6FpllP68FuVU2MAWPPA==",
                    0
            );

}
