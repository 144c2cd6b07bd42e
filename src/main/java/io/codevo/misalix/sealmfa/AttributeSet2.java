/*
 * Holds a set of attribute type/value pairs as an ASN.1 set. It is built either from an existing
 * sequence-or-set base or by wrapping one or more pairs in a DER set. The accessors convert each
 * stored element back into an AttributeTypeValue on demand.
 */
package io.codevo.misalix.sealmfa;

public class AttributeSet2
        extends ASN1Object {
    public AsnSequenceBase content;

    public AttributeSet2(AsnSequenceBase content) {
        this.content = content;
    }

    public AttributeSet2(ASN1ObjectIdentifier2 oid, ASN1Encodable2 value) {
        content = new DerSet(new AttributeTypeValue(oid, value));
    }

    public AttributeSet2(AttributeTypeValue attr) {
        content = new DerSet(attr);
    }

    public AttributeSet2(AttributeTypeValue[] attrs) {
        content = new DerSet(attrs);
    }

    /**
     * An existing instance is returned unchanged and null gives null; any other input goes through
     * AsnSequenceBase.getInstance, so conversion errors come from there.
     */
    public static AttributeSet2 getInstance(Object obj) {
        if (obj instanceof AttributeSet2) {
            return (AttributeSet2) obj;
        }
        if (obj != null) {
            return new AttributeSet2(AsnSequenceBase.getInstance(obj));
        }
        return null;
    }

    public static AttributeSet2 fromTagged(ASN1TaggedObject taggedObject, boolean explicit) {
        return new AttributeSet2(AsnSequenceBase.getTagged(taggedObject, explicit));
    }

    /**
     * Every call converts all elements again and returns a new array; nothing is cached between
     * calls.
     */
    public AttributeTypeValue[] getAttributes() {
        AttributeTypeValue[] values = new AttributeTypeValue[content.size()];

        for (int i = 0; i != values.length; i++) {
            values[i] = AttributeTypeValue.getInstance(content.getObjectAt(i));
        }

        return values;
    }

    /**
     * An empty set gives null rather than an exception.
     */
    public AttributeTypeValue getFirstAttribute() {
        if (content.size() == 0) {
            return null;
        }
        return AttributeTypeValue.getInstance(content.getObjectAt(0));
    }

    public boolean hasMultipleAttributes() {
        return content.size() > 1;
    }

    /**
     * The caller must size types so that off plus size() fits, otherwise
     * ArrayIndexOutOfBoundsException is thrown. The return value is the count written: for
     * example, three entries at off 2 fill slots 2 to 4 and return 3.
     */
    public int copyTypesInto(ASN1ObjectIdentifier2[] types, int off) {
        int c = content.size();
        for (int i = 0; i < c; ++i) {
            types[off + i] = AttributeTypeValue.getInstance(content.getObjectAt(i)).getType();
        }
        return c;
    }

    public boolean containsType(ASN1ObjectIdentifier2 type) {
        int c = content.size();
        for (int i = 0; i < c; ++i) {
            // The loop stops at the first entry whose type matches.
            if (AttributeTypeValue.getInstance(content.getObjectAt(i)).getType().matches(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ASN1Encodable toEncodable() {
        return content;
    }

    public int size() { return content.size();}
}
