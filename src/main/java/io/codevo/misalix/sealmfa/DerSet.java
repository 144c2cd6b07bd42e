package io.codevo.misalix.sealmfa;

import java.io.IOException;

/**
 * <p> DER SET object serialiser. </p>
 */
public class DerSet extends AsnSequenceBase {

    /**
     * Cached length of the encoded elements, or -1 while not yet calculated.
     */
    public int encodedLength = -1;

    /**
     * Create an empty set
     */
    public DerSet() {
    }

    /**
     * Create a set containing one object
     *
     * @param obj - a single object that must be in the set.
     */
    public DerSet(ASN1Encodable2 obj) {
        super(obj);
    }

    /**
     * Create a set containing a vector of objects.
     *
     * @param v - a vector of objects to make up the set.
     */
    public DerSet(AsnVector v) {
        super(v, true);
    }

    /**
     * Create a set containing an array of objects.
     *
     * @param a - an array of objects to make up the set.
     */
    public DerSet(ASN1Encodable2[] a) {
        super(a, true);
    }

    public DerSet(boolean isSorted, ASN1Encodable2[] a) {
        super(checkSorted(isSorted), a);
    }

    /**
     * Rejects false, so this constructor only accepts input that is already sorted; true passes
     * through unchanged.
     */
    public static boolean checkSorted(boolean isSorted) {
        if (!isSorted) {
            throw new IllegalStateException("DERSet elements should always be in sorted order");
        }

        return isSorted;
    }

    /**
     * Adds up the full encoded size of every element, tag and length included. The first result is
     * cached in encodedLength and reused on later calls.
     */
    private int calculateLength() throws IOException {
        if (encodedLength < 0) {
            int count = elements.length;

            int totalLength = 0;
            for (int i = 0; i < count; i++) {
                ASN1Primitive derObject = elements[i].toAsn1Object().toDERObject();

                totalLength += derObject.encodedLength(true);
            }

            encodedLength = totalLength;
        }

        return encodedLength;
    }

    public static DerSet getInstance(AsnSequenceBase elements) {
        return (DerSet) elements.toDERObject();
    }

    @Override
    public ASN1Primitive toDERObject() {
        // When encoding is set, this object is returned as is.
        if (encoding != null) {
            return this;
        }

        return super.toDERObject();
    }

    @Override
    public ASN1Primitive toDLObject() {
        return this;
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        int dataLength = calculateLength();

        // withTag counts one byte for the tag in addition to the length and the content.
        return LengthUtil.sizeOf(dataLength, withTag ? 1 : 0, dataLength);
    }

    @Override
    public void encode(DerOutputStream out, boolean withTag) throws IOException {
        // 49 (0x31): constructed SET tag
        out.writeTag(withTag, 49);

        DerSubStream subStream = out.getSubStream();

        int count = elements.length;

        /*
         * For small sets with no cached length, convert each element once, cache the total length and
         * write the converted elements.
         */
        if (encodedLength < 0 && count <= 16) {
            // Small sets with no cached length convert each element once and reuse the result both
            // for summing the length and for writing.
            ASN1Primitive[] der = new ASN1Primitive[count];

            int totalLength = 0;
            for (int i = 0; i < count; ++i) {
                ASN1Primitive next = elements[i].toAsn1Object().toDERObject();

                der[i] = next;
                totalLength += next.encodedLength(true);
            }

            encodedLength = totalLength;

            // The length has to be written before the contents, which is why the sizing pass runs
            // first.
            out.writeLength(totalLength);

            for (int i = 0; i < count; i++) {
                der[i].encode(subStream, true);
            }
        } else {
            // Larger sets, or sets with a cached length, convert each element again while writing.
            out.writeLength(calculateLength());

            for (int i = 0; i < count; ++i) {
                ASN1Primitive next = elements[i].toAsn1Object().toDERObject();

                next.encode(subStream, true);
            }
        }
    }

}
