/*
 * Declares six object identifier constants under 1.2.392.200011.61.1.1. Three end in 1.2, 1.3 and
 * 1.4, and three end in 3.2, 3.3 and 3.4. As interface fields, they are all public static final.
 */
package io.codevo.misalix.sealmfa;

public interface SealOids {
    ASN1ObjectIdentifier2 sealOid1 = new ASN1ObjectIdentifier2("1.2.392.200011.61.1.1.1.2");
    ASN1ObjectIdentifier2 sealOid2 = new ASN1ObjectIdentifier2("1.2.392.200011.61.1.1.1.3");
    ASN1ObjectIdentifier2 sealOid3 = new ASN1ObjectIdentifier2("1.2.392.200011.61.1.1.1.4");
    ASN1ObjectIdentifier2 sealOid4 = new ASN1ObjectIdentifier2("1.2.392.200011.61.1.1.3.2");
    ASN1ObjectIdentifier2 sealOid5 = new ASN1ObjectIdentifier2("1.2.392.200011.61.1.1.3.3");
    ASN1ObjectIdentifier2 sealOid6 = new ASN1ObjectIdentifier2("1.2.392.200011.61.1.1.3.4");

}
