/*
 * Models an ASN.1 sequence with an optional algorithm identifier followed by optional parts tagged
 * [0] and [1]. An instance is built either directly from its fields through four constructors or
 * by parsing a sequence. toEncodable writes back only the fields that are set, in a fixed order,
 * as a DER sequence.
 */
package io.codevo.misalix.sealmfa;

/**
 * ASN.1 sequence of an optional identifier followed by optional values tagged [0] and [1].
 */
public class TaggedSequence extends ASN1Object {
    public AlgorithmIdentifier2 identifier;

    public OptionalValue optionalValue;

    public OptionalExtra optionalExtra;

    public TaggedSequence(AlgorithmIdentifier2 identifier) {
        this.identifier = identifier;

        this.optionalValue = null;
        this.optionalExtra = null;
    }

    public TaggedSequence(AlgorithmIdentifier2 identifier, OptionalValue optionalValue) {
        this.identifier = identifier;
        this.optionalValue = optionalValue;
        this.optionalExtra = null;
    }

    public TaggedSequence(AlgorithmIdentifier2 identifier, OptionalValue optionalValue, OptionalExtra optionalExtra) {
        this.identifier = identifier;
        this.optionalValue = optionalValue;
        this.optionalExtra = optionalExtra;
    }

    public TaggedSequence(AlgorithmIdentifier2 identifier, OptionalExtra optionalExtra) {
        this.identifier = identifier;

        this.optionalValue = null;
        this.optionalExtra = optionalExtra;
    }

    /**
     * A first element that is not tagged becomes the identifier, and every later element must be
     * tagged 0 or 1, otherwise IllegalArgumentException is thrown. For example, [identifier, [1]
     * x] sets identifier and optionalExtra and leaves optionalValue null.
     */
    public TaggedSequence(ASN1Sequence seq) {
        if (seq.size() > 3) {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        int index = 0;

        if (!(seq.getObjectAt(0) instanceof ASN1TaggedObject)) {
            identifier = AlgorithmIdentifier2.getInstance(seq.getObjectAt(index++));
        }

        // Tag order and repeats are not checked: a second [0] replaces the first, and [1] before
        // [0] is accepted.
        for (; index != seq.size(); index++) {
            ASN1TaggedObject o = ASN1TaggedObject.getInstance(seq.getObjectAt(index));

            if (o.getTagNo() == 0) {
                // Tagged parts are read with explicit set to false, matching the IMPLICIT tags
                // written by toEncodable.
                optionalValue = OptionalValue.getInstance(ASN1Sequence.getTaggedValue(o, false));
            } else if (o.getTagNo() == 1) {
                optionalExtra = OptionalExtra.getInstance(ASN1Sequence.getTaggedValue(o, false));
            } else {
                throw new IllegalArgumentException("Bad tag number: "
                        + o.getTagNo());
            }
        }
    }

    /**
     * An existing instance is returned unchanged and null gives null; anything else is parsed
     * through ASN1Sequence.getInstance.
     */
    public static TaggedSequence getInstance(Object obj) {
        if (obj instanceof TaggedSequence) {
            return (TaggedSequence) obj;
        }
        if (obj != null) {
            return new TaggedSequence(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    public static TaggedSequence getTaggedInstance(ASN1TaggedObject o, boolean isExplicit) {
        return getInstance(ASN1Sequence.getTaggedValue(o, isExplicit));
    }

    public AlgorithmIdentifier2 getIdentifier() {
        return identifier;
    }

    public OptionalValue getOptionalValue() {
        return optionalValue;
    }

    public OptionalExtra getOptionalExtra() {
        return optionalExtra;
    }

    /**
     * <pre>
     * TaggedSequence ::= SEQUENCE {
     *     identifier              AlgorithmIdentifier OPTIONAL,
     *     optionalValue           [0] IMPLICIT OptionalValue OPTIONAL,
     *     optionalExtra           [1] IMPLICIT OptionalExtra OPTIONAL
     * }
     * </pre>
     *
     * @return a basic ASN1 object representation.
     */
    @Override
    public ASN1Encodable toEncodable() {
        // A capacity of 3 fits every field. Null fields are left out, so an identifier plus
        // optionalExtra encodes as two elements, the second tagged [1].
        AsnVector v = new AsnVector(3);

        if (identifier != null) {
            v.add(identifier);
        }

        if (optionalValue != null) {
            v.add(new TaggedWrapper(false, 0, optionalValue));
        }

        if (optionalExtra != null) {
            v.add(new TaggedWrapper(false, 1, optionalExtra));
        }

        return new DerSequence(v);
    }
}
