/*
 * Holds one encoded string constant for other code to decode.
 */
package io.codevo.misalix.octopus.internal;

final class TokenKeys {

    public static final EncodedString keyA = new EncodedString<>("4MgPNMBtxYhzWNRwtXRwMF7iqJ3BF/0xsA25VPmWoH2RC2IsA/Tl/nIogUuvaWZ0", 0);

}
