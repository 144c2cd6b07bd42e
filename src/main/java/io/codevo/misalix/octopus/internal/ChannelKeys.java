package io.codevo.misalix.octopus.internal;

/**
 * One encoded constant, with flag 0, read through decrypt().
 */
final class ChannelKeys {
    public static final EncodedString channelKey = new EncodedString<>("gC6vbqCLZdITvlM2+Q==", 0);
}
