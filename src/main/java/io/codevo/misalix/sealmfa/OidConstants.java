/*
 * Gathers object identifiers as interface constants: ten are taken from SharedOids, two arcs are
 * parsed from dotted strings, and six more are derived from those arcs with branch.
 */
package io.codevo.misalix.sealmfa;

public interface OidConstants {
   ASN1ObjectIdentifier2 accessMethodOid = SharedOids.accessMethodOid;
   ASN1ObjectIdentifier2 caIssuersOid = SharedOids.caIssuersOid;
   ASN1ObjectIdentifier2 ocspOid = SharedOids.ocspOid;
   ASN1ObjectIdentifier2 caIssuerAccessOid = SharedOids.caIssuerAccessOid;
   ASN1ObjectIdentifier2 timeStampOid = SharedOids.timeStampOid;
   ASN1ObjectIdentifier2 ocspNonceOid = SharedOids.ocspNonceOid;
   ASN1ObjectIdentifier2 keyPurposeOid = SharedOids.keyPurposeOid;
   ASN1ObjectIdentifier2 keyUsageOid = SharedOids.keyUsageOid;
   ASN1ObjectIdentifier2 extendedKeyUsageOid = SharedOids.extendedKeyUsageOid;
   ASN1ObjectIdentifier2 policyOid = SharedOids.policyOid;
   /**
    * Fields initialise in textual order, so this arc must stay above the branch calls that read
    * it, or they would see null.
    */
   ASN1ObjectIdentifier2 pkixAccessArc = new ASN1ObjectIdentifier2("1.3.6.1.5.5.7.16");
   ASN1ObjectIdentifier2 accessSubArc = OidConstants.pkixAccessArc.branch("2");
   ASN1ObjectIdentifier2 accessSubArcAlt = OidConstants.pkixAccessArc.branch("4");
   /**
    * The four qcStatement constants branch from this arc with the suffixes 30 to 33.
    */
   ASN1ObjectIdentifier2 pkixQcArc = new ASN1ObjectIdentifier2("1.3.6.1.5.5.7.6");
   ASN1ObjectIdentifier2 qcStatementOid30 = OidConstants.pkixQcArc.branch("30");
   ASN1ObjectIdentifier2 qcStatementOid31 = OidConstants.pkixQcArc.branch("31");
   ASN1ObjectIdentifier2 qcStatementOid32 = OidConstants.pkixQcArc.branch("32");
   ASN1ObjectIdentifier2 qcStatementOid33 = OidConstants.pkixQcArc.branch("33");
}
