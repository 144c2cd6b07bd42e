/*
 * Holds the four PSS signature parameters: hash algorithm, mask generation algorithm, salt length
 * and trailer field, each with a default. A parsed sequence starts from the defaults and
 * overwrites only the fields whose explicit tags [0] to [3] appear. toASN1Primitive writes back
 * only the fields that differ from their defaults, so a round trip of an all-default object gives
 * an empty SEQUENCE.
 */
package io.codevo.misalix.sealmfa;

import java.math.BigInteger;

public class PssParameters
    extends ASN1Object
{
    /**
     * Also used as the parameter of the default mask generation algorithm below.
     */
    public static final AlgorithmIdentifier defaultHashAlgorithm = new AlgorithmIdentifier(
        u51eua652.i, u4b8u492.b);
    public static final AlgorithmIdentifier defaultMaskGenAlgorithm = new AlgorithmIdentifier(
        u492u508.i,
        defaultHashAlgorithm);
    /**
     * Salt length 20 and trailer field 1 match the defaults in the schema shown before
     * toASN1Primitive.
     */
    public static final ASN1Integer defaultSaltLength = new ASN1Integer(20L);
    public static final ASN1Integer defaultTrailerField = new ASN1Integer(1L);

    public AlgorithmIdentifier hashAlgorithm;
    public AlgorithmIdentifier maskGenAlgorithm;
    public ASN1Integer saltLength;
    public ASN1Integer trailerField;

    public PssParameters()
    {
        hashAlgorithm = defaultHashAlgorithm;
        maskGenAlgorithm = defaultMaskGenAlgorithm;
        saltLength = defaultSaltLength;
        trailerField = defaultTrailerField;
    }

    public PssParameters(
        AlgorithmIdentifier hashAlgorithm,
        AlgorithmIdentifier maskGenAlgorithm,
        ASN1Integer saltLength,
        ASN1Integer trailerField)
    {
        this.hashAlgorithm = hashAlgorithm;
        this.maskGenAlgorithm = maskGenAlgorithm;
        this.saltLength = saltLength;
        this.trailerField = trailerField;
    }

    /**
     * Read the parameter object.
     *
     * @param seq sequence of explicitly tagged fields.
     */
    public PssParameters(
        ASN1Sequence seq)
    {
        // Defaults first, so fields absent from the sequence keep them.
        hashAlgorithm = defaultHashAlgorithm;
        maskGenAlgorithm = defaultMaskGenAlgorithm;
        saltLength = defaultSaltLength;
        trailerField = defaultTrailerField;

        // Every element must be a tagged object, or the cast throws. A tag above 3 is rejected,
        // and a repeated tag overwrites the earlier value.
        for (int i = 0; i != seq.size(); i++)
        {
            ASN1TaggedObject o = (ASN1TaggedObject)seq.j0(i);

            switch (o.n())
            {
            case 0:
                hashAlgorithm = AlgorithmIdentifier.J(ASN1Sequence.g0(o, true));
                break;
            case 1:
                maskGenAlgorithm = AlgorithmIdentifier.J(ASN1Sequence.g0(o, true));
                break;
            case 2:
                saltLength = ASN1Integer.h0(o, true);
                break;
            case 3:
                trailerField = ASN1Integer.h0(o, true);
                break;
            default:
                throw new IllegalArgumentException("unknown tag");
            }
        }
    }

    /**
     * An existing instance is returned unchanged, any other non-null object is parsed as a
     * sequence, and null gives null.
     */
    public static PssParameters getInstance(Object obj)
    {
        if (obj instanceof PssParameters)
        {
            return (PssParameters)obj;
        }
        else if (obj != null)
        {
            return new PssParameters(ASN1Sequence.h0(obj));
        }

        return null;
    }

    public AlgorithmIdentifier getMaskGenAlgorithm()
    {
        return maskGenAlgorithm;
    }

    public AlgorithmIdentifier getHashAlgorithm()
    {
        return hashAlgorithm;
    }

    public BigInteger getSaltLength()
    {
        return saltLength.e0();
    }

    public BigInteger getTrailerField()
    {
        return trailerField.e0();
    }

    /*
     *    SEQUENCE {
     *      hashAlgorithm      [0] DEFAULT defaultHashAlgorithm,
     *      maskGenAlgorithm   [1] DEFAULT defaultMaskGenAlgorithm,
     *      saltLength         [2] INTEGER DEFAULT 20,
     *      trailerField       [3] INTEGER DEFAULT 1  }
     *
     *    Fields equal to their default are omitted.
     */
    @Override
    public ASN1Encodable toASN1Primitive()
    {
        // Room for at most four fields; e.g. a salt length of 32 with every other field at its
        // default emits only the [2] element.
        AsnVector v = new AsnVector(4);

        if (!hashAlgorithm.equals(defaultHashAlgorithm))
        {
            v.f(new TaggedWrapper(true, 0, hashAlgorithm));
        }

        if (!maskGenAlgorithm.equals(defaultMaskGenAlgorithm))
        {
            v.f(new TaggedWrapper(true, 1, maskGenAlgorithm));
        }

        if (!saltLength.H(defaultSaltLength))
        {
            v.f(new TaggedWrapper(true, 2, saltLength));
        }

        if (!trailerField.H(defaultTrailerField))
        {
            v.f(new TaggedWrapper(true, 3, trailerField));
        }

        return new DerSequence(v);
    }
}
