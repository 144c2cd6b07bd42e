/*
 * Pairs an AlgorithmIdentifier with an AsnValue and encodes them as a two-element DER sequence:
 * identifier first, value second. Parsing accepts only a sequence of exactly that shape and reads
 * it in the same order. getInstance returns an existing IdentifierPair unchanged and parses
 * anything else non-null as a sequence.
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;
import java.util.Enumeration;

public class IdentifierPair
    extends ASN1Object {
    public AlgorithmIdentifier identifier;


    public AsnValue value;


    public IdentifierPair(AlgorithmIdentifier algorithmId, AsnValue content)
    {
        this.value = content;
        this.identifier = algorithmId;
    }

    /**
     * Wraps the encodable in an AsnOctetString; the IOException declared here comes from that
     * wrapping.
     */
    public IdentifierPair(AlgorithmIdentifier algorithmId,
                          ASN1Encodable2 obj)
        throws IOException
    {
        this.value = new AsnOctetString(obj);
        this.identifier = algorithmId;

    }

    public IdentifierPair(AlgorithmIdentifier algorithmId,
                          byte[] contenVal)
    {
        this.value = new AsnOctetString(contenVal);
        this.identifier = algorithmId;

    }

    public IdentifierPair(ASN1Sequence seq)
    {
        // Any other size is rejected, so a value-less or extended sequence never reaches the
        // element reads below.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        Enumeration        e = seq.getObjects();

        // Element order must match toASN1Primitive: the identifier comes first and the value
        // second.
        this.identifier = AlgorithmIdentifier.getInstance(e.nextElement());
        this.value = AsnValue.getInstance(e.nextElement());
    }

    /**
     * Return an IdentifierPair from the given tagged object.
     *
     * @param ato the tagged object holding the object we want
     * @param isExplicit true if the object is meant to be explicitly
     *              tagged false otherwise.
     */
    public static IdentifierPair getInstanceTagged(
            ASN1TaggedObject  ato,
            boolean         isExplicit)
    {
        return getInstance(ASN1Sequence.getInstance(ato, isExplicit));
    }

    public static IdentifierPair getInstance(
         Object  obj)
    {
        if (obj instanceof IdentifierPair)
        {
            return (IdentifierPair)obj;
        }
        else if (obj != null)
        {
            return new IdentifierPair(ASN1Sequence.getInstance(obj));
        }

        // Null input gives null rather than an exception.
        return null;
    }

    public AlgorithmIdentifier getIdentifier()
    {
        return identifier;
    }

    public AlgorithmIdentifier getIdentifierRef()
    {
        return identifier;
    }

    public ASN1Primitive getValueElement() throws IOException {
        // Re-parses the stored value's bytes as an ASN.1 primitive, so the IOException declared by
        // fromByteArray propagates to the caller.
        return ASN1Primitive.fromByteArray(value.getBytes());
    }

    public ASN1Primitive getValueAsElement() throws IOException {
        return ASN1Primitive.fromByteArray(value.getBytes());
    }

    public AsnValue getValue() {
        return value;
    }


    @Override
    public ASN1Primitive toASN1Primitive() {
        // Capacity 2 matches the two elements that the sequence constructor requires when reading.
        AsnVector objects = new AsnVector(2);

        objects.add(identifier);
        objects.add(value);

        return new DerSequence(objects);
    }
}
