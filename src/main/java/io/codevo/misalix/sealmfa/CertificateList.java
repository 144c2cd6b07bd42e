/*
 * Models a signed certificate revocation list as a three-element ASN.1 sequence: the to-be-signed
 * list, the signature algorithm and the signature value. getInstance converts input into a
 * sequence for the constructor to split, the query getters forward to TbsCertList, and
 * toASN1Primitive rebuilds the sequence that hashCode encodes and caches.
 */
package io.codevo.misalix.sealmfa;

import java.util.Enumeration;

public class CertificateList
        extends ASN1Object {
    public TbsCertList         tbsCertList;
    public AlgorithmIdentifier signatureAlgorithm;
    public AsnValue signatureValue;
    public int hashCodeValue;
    /**
     * A separate flag lets a computed hash of 0 still count as cached instead of being recomputed
     * on every call.
     */
    public boolean isHashCodeSet = false;
    
    public CertificateList(
            ASN1Sequence seq) {
        // Exactly three elements are required; any other size, including an empty sequence, is
        // rejected before any element is parsed.
        if (seq.size() != 3) {
            throw new IllegalArgumentException("sequence wrong size for CertificateList");
        }

        this.tbsCertList = TbsCertList.getInstance(seq.getObjectAt(0));
        this.signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
        this.signatureValue = AsnValue.getInstance(seq.getObjectAt(2));
    }

    public static CertificateList getInstance(
            ASN1TaggedObject obj,
            boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    /**
     * An existing CertificateList is returned unchanged and null yields null; any other object is
     * converted to a sequence and then parsed by the constructor.
     */
    public static CertificateList getInstance(
            Object obj) {
        if (obj instanceof CertificateList) {
            return (CertificateList)obj;
        } 
        if (obj != null) {
            return new CertificateList(ASN1Sequence.getInstance(obj));
        }
        
        return null;
    }

    public int getVersionNumber() {
        return tbsCertList.getVersionNumber();
    }

    public X500Name getIssuer() {
        return tbsCertList.getIssuer();
    }

    public Time getThisUpdate() {
        return tbsCertList.getThisUpdate();
    }

    public Time getNextUpdate() {
        return tbsCertList.getNextUpdate();
    }

    public TbsCertList.RevokedCertificate[] getRevokedCertificates() {
        return tbsCertList.getRevokedCertificates();
    }

    public Enumeration getRevokedCertificateEnumeration() {
        return tbsCertList.getRevokedCertificateEnumeration();
    }

    public AlgorithmIdentifier getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public AsnValue getSignature() {
        return signatureValue;
    }

    public TbsCertList getTBSCertList() {
        return tbsCertList;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // Elements are added in the same order the constructor reads them, so getInstance can
        // parse the resulting sequence back.
        AsnVector v = new AsnVector(3);

        v.add(tbsCertList);
        v.add(signatureAlgorithm);
        v.add(signatureValue);

        return new DerSequence(v);
    }
    
    // The hash is computed from the encoded form once and then cached.
    @Override
    public int hashCode() {
		if (!isHashCodeSet) {
			hashCodeValue = toASN1Primitive().hashCode();
			isHashCodeSet = true;
		}
    	return hashCodeValue;
    }
}
