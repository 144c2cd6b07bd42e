/*
 * Public holder of eight EncodedString constants, each built from an encoded literal and 0. Each
 * field is initialized once when the class loads and is independent of the others. Callers obtain
 * a value with get() and cast it to the type they need.
 */
package io.codevo.misalix.octopus.internal;

public final class KeyHolderNine
{
    public static final EncodedString key1 = new EncodedString<>( "MF85nxD68yOjz8Xifw==", 0 );
    public static final EncodedString key2 = new EncodedString<>( "AuxPSCJJhfSRfLM9Tw==", 0 );
    public static final EncodedString key3 = new EncodedString<>( "XNxphnx5ozrPTJPmEnsI", 0 );
    public static final EncodedString key4 = new EncodedString<>( "Opqisxo/aA+pClOMdyfPuLa9AAYmSUT5bk4=", 0 );
    public static final EncodedString key5 = new EncodedString<>( "7XHwSs3UOvZ+4Q0+s8k=", 0 );
    public static final EncodedString key6 = new EncodedString<>( "LBf3LAyyPZC/hwYTdaeNYbA2G5QKxAJif8c=", 0 );
    public static final EncodedString key7 = new EncodedString<>( "1TfNZfWSB9lGpzcFiYus", 0 );
    public static final EncodedString key8 = new EncodedString<>( "JxiV5we9X1u0iGfYaqX47LksJnUHyGw=", 0 );
}
