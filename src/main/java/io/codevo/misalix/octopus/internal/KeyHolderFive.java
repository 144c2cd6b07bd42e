/*
 * Public holder of six EncodedString constants, each built once at class load from an encoded
 * literal and 0. Callers read a value through get() and cast it, as other classes here do with
 * such holders.
 */
package io.codevo.misalix.octopus.internal;

public final class KeyHolderFive
{
    public static final EncodedString key1 = new EncodedString<>( "cxvO+1O+BEfgizuqIquwq8g2bExSyg==", 0 );
    public static final EncodedString key2 = new EncodedString<>( "ji7Hfa6LDcEdvjYsw4uPPAULbcqE8TA0x+k=", 0 );
    public static final EncodedString key3 = new EncodedString<>( "RbBi2GUVqGTWIJWrCgQdlOWV0XM=", 0 );
    public static final EncodedString key4 = new EncodedString<>( "YxOp90O2Y0vwg1yUNqnSjPg+C0BCwg==", 0 );
    public static final EncodedString key5 = new EncodedString<>( "u5XbcZswEc0oBTQU6Cm5JjCwdMaqTiw46lRtBw==", 0 );
    public static final EncodedString key6 = new EncodedString<>( "jyYpJq+D45octtNCy4NA", 0 );
}
