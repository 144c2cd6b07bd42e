/*
 * Package-private holder for two EncodedString constants, each built from an encoded literal and
 * 0.
 */
package io.codevo.misalix.octopus.internal;

final class InternalStrings {

    public static final EncodedString keyA = new EncodedString<>("0gQdrvKh1xJBlOrcgL5lyUI1sAE=", 0);
    public static final EncodedString keyB = new EncodedString<>("xGbFCOTDD7RX9gxLnMe9RVVFJr3lpHNLjbNvf5QycgSy9vwWJ1to2QO3a1HZwaxdTkt0tue1PVmR5mBp0XdpBKj4", 0);
}
