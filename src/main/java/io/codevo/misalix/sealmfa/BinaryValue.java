/*
 * Wraps an octet array as an ASN.1 primitive value, passing true for the clone flag to
 * AsnPrimitive unless the caller chooses otherwise.
 */
package io.codevo.misalix.sealmfa;

public class BinaryValue extends AsnPrimitive {
    public BinaryValue(byte[] octets)
    {
        this(octets, true);
    }
    public BinaryValue(byte[] octets, boolean clone)
    {
        super(octets, clone);
    }
}
