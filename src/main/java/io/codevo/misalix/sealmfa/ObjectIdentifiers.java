package io.codevo.misalix.sealmfa;

/**
 * Object identifiers under the 1.2.643.7 arc.
 */
public interface ObjectIdentifiers {
  ASN1ObjectIdentifier2 ROOT = new ASN1ObjectIdentifier2("1.2.643.7");
  ASN1ObjectIdentifier2 BASE = ROOT.child("1");
  ASN1ObjectIdentifier2 ARC_1_2_2 = BASE.child("1.2.2");
  ASN1ObjectIdentifier2 ARC_1_2_3 = BASE.child("1.2.3");
  ASN1ObjectIdentifier2 ARC_1_4_1 = BASE.child("1.4.1");
  ASN1ObjectIdentifier2 ARC_1_4_2 = BASE.child("1.4.2");
  ASN1ObjectIdentifier2 ARC_1_1_1 = BASE.child("1.1.1");
  ASN1ObjectIdentifier2 ARC_1_1_2 = BASE.child("1.1.2");
  ASN1ObjectIdentifier2 ARC_1_3_2 = BASE.child("1.3.2");
  ASN1ObjectIdentifier2 ARC_1_3_3 = BASE.child("1.3.3");
  ASN1ObjectIdentifier2 ARC_1_6 = BASE.child("1.6");
  /**
   * A parent such as ARC_1_6 must stay declared above its children, because Java initialises these
   * fields in textual order and rejects forward references.
   */
  ASN1ObjectIdentifier2 ARC_1_6_1 = ARC_1_6.child("1");
  ASN1ObjectIdentifier2 ARC_1_6_2 = ARC_1_6.child("2");

  ASN1ObjectIdentifier2 ARC_2_1_1 = BASE.child("2.1.1");
  ASN1ObjectIdentifier2 ARC_2_1_1_1 = ARC_2_1_1.child("1");
  ASN1ObjectIdentifier2 ARC_2_1_1_2 = ARC_2_1_1.child("2");
  ASN1ObjectIdentifier2 ARC_2_1_1_3 = ARC_2_1_1.child("3");
  ASN1ObjectIdentifier2 ARC_2_1_1_4 = ARC_2_1_1.child("4");
  ASN1ObjectIdentifier2 ARC_2_1_2 = BASE.child("2.1.2");
  ASN1ObjectIdentifier2 ARC_2_1_2_1 = ARC_2_1_2.child("1");
  ASN1ObjectIdentifier2 ARC_2_1_2_2 = ARC_2_1_2.child("2");
  ASN1ObjectIdentifier2 ARC_2_1_2_3 = ARC_2_1_2.child("3");

  ASN1ObjectIdentifier2 ARC_2_5_1_1 = BASE.child("2.5.1.1");
}
