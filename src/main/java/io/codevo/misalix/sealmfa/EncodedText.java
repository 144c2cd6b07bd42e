/*
 * TextString subclass whose two constructors pass a string, or bytes with a default-charset flag,
 * straight to the superclass.
 */
package io.codevo.misalix.sealmfa;

public class EncodedText
        extends TextString
{
    public EncodedText(
            String string)
    {
        super(string);
    }

    public EncodedText(
            byte[] string,
            boolean useDefaultCharset)
    {
        super(string, useDefaultCharset);
    }
}
