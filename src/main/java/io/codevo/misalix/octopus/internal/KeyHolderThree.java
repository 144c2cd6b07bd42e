/*
 * Package-private holder of two EncodedString constants, each created once at class load from a
 * literal and 0.
 */
package io.codevo.misalix.octopus.internal;

final class KeyHolderThree
{
    public static final EncodedString key1 = new EncodedString<>( "ftwzyl55+XbtTMmzLmxW", 0 );
    public static final EncodedString key2 = new EncodedString<>( "bc0Q6k1o2lb+Xau+NW51rfepukIDOtaGa1/t2XKO8eIXEiv5zaW1Iao5gdo+d2ju+uilVAMpw44PMoSxUrKU3CYpHMikpao2+DCHiSNxc6A=", 0 );
}
