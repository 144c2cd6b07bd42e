/*
 * Collects attribute sets in the order they are added and builds an X500Name from them. Each add
 * call appends exactly one AttributeSet2. A single-pair call adds a set of one pair, while the
 * array calls add one set holding several pairs. String values are first converted by the factory,
 * and the same factory is passed on to X500Name.
 */
package io.codevo.misalix.sealmfa;

import java.util.Vector;

/**
 * Builder that collects attribute sets and combines them into an X500Name.
 */
public class ObjectListBuilder {
    public AsnFactory factory;
    public Vector elements = new Vector();

    public ObjectListBuilder() {
        this(BCStyle.INSTANCE);
    }

    public ObjectListBuilder(AsnFactory factory) {
        this.factory = factory;
    }

    public ObjectListBuilder addObject(ASN1ObjectIdentifier2 oid, ASN1Encodable2 value) {
        elements.addElement(new AttributeSet2(oid, value));
        return this;
    }

    public ObjectListBuilder addString(ASN1ObjectIdentifier2 oid, String value) {
        addObject(oid, factory.createString(oid, value));
        return this;
    }

    public ObjectListBuilder addAttribute(AttributeTypeValue attr) {
        elements.addElement(new AttributeSet2(attr));
        return this;
    }

    /**
     * values must have at least ids.length entries, or ArrayIndexOutOfBoundsException is thrown;
     * any extra values are ignored.
     */
    public ObjectListBuilder addAllObjects(ASN1ObjectIdentifier2[] ids, ASN1Encodable2[] values) {
        AttributeTypeValue[] attrs = new AttributeTypeValue[ids.length];

        for (int i = 0; i != ids.length; i++)
        {
            attrs[i] = new AttributeTypeValue(ids[i], values[i]);
        }

        return addAttributes(attrs);
    }

    /**
     * The lengths must match: this loop is bounded by values and addAllObjects is bounded by ids,
     * so either array being longer than the other throws ArrayIndexOutOfBoundsException.
     */
    public ObjectListBuilder addAllStrings(ASN1ObjectIdentifier2[] ids, String[] values) {
        ASN1Encodable2[] asn1Values = new ASN1Encodable2[values.length];

        for (int i = 0; i != asn1Values.length; i++) {
            asn1Values[i] = factory.createString(ids[i], values[i]);
        }

        return addAllObjects(ids, asn1Values);
    }

    public ObjectListBuilder addAttributes(AttributeTypeValue[] attrs) {
        elements.addElement(new AttributeSet2(attrs));
        return this;
    }

    /**
     * Sets keep the order in which they were added; an empty builder passes an empty array to
     * X500Name.
     */
    public X500Name build() {
        AttributeSet2[] attrSets = new AttributeSet2[elements.size()];

        for (int i = 0; i != attrSets.length; i++) {
            attrSets[i] = (AttributeSet2) elements.elementAt(i);
        }

        return new X500Name(factory, attrSets);
    }
}
