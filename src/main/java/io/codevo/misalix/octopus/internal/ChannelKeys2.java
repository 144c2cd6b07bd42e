/*
 * Holds one static EncodedString constant for this package, read through decrypt().
 */
package io.codevo.misalix.octopus.internal;

final class ChannelKeys2 {
    public static final EncodedString keyA = new EncodedString<>("/XTArN3RChBu5DHvlYGu4WxRcQ6TpDn8tbA=", 0);
}
