/*
 * Declares object identifier constants, each derived from base by appending arcs with branch.
 * Interface fields are implicitly public static final and are initialised in declaration order, so
 * every parent must stay declared above the constants branched from it. Example: base_1_1_4_1_3 is
 * base, then 1.1, then 4.1, then 3, giving 0.4.0.127.0.7.1.1.4.1.3.
 */
package io.codevo.misalix.sealmfa;

/**
 * Object identifiers below 0.4.0.127.0.7; each name after {@code base} lists the arcs added to it.
 */
public interface BsiOids {

    ASN1ObjectIdentifier2 base = new ASN1ObjectIdentifier2("0.4.0.127.0.7");
    ASN1ObjectIdentifier2 base_1_1 = base.branch("1.1");
    ASN1ObjectIdentifier2 base_1_1_4_1 = base_1_1.branch("4.1");
    ASN1ObjectIdentifier2 base_1_1_4_1_1 = base_1_1_4_1.branch("1");
    ASN1ObjectIdentifier2 base_1_1_4_1_2 = base_1_1_4_1.branch("2");
    ASN1ObjectIdentifier2 base_1_1_4_1_3 = base_1_1_4_1.branch("3");
    ASN1ObjectIdentifier2 base_1_1_4_1_4 = base_1_1_4_1.branch("4");
    ASN1ObjectIdentifier2 base_1_1_4_1_5 = base_1_1_4_1.branch("5");
    ASN1ObjectIdentifier2 base_1_1_4_1_6 = base_1_1_4_1.branch("6");
    ASN1ObjectIdentifier2 base_1_1_4_1_8 = base_1_1_4_1.branch("8");
    ASN1ObjectIdentifier2 base_1_1_4_1_9 = base_1_1_4_1.branch("9");
    ASN1ObjectIdentifier2 base_1_1_4_1_10 = base_1_1_4_1.branch("10");
    ASN1ObjectIdentifier2 base_1_1_4_1_11 = base_1_1_4_1.branch("11");

    /**
     * Branches directly from base, giving 0.4.0.127.0.7.1, unlike the neighbouring constants,
     * which hang below base_1_1.
     */
    ASN1ObjectIdentifier2 base_1 = base.branch("1");
    /**
     * Second subtree under base_1_1, giving 0.4.0.127.0.7.1.1.5.1; its children .1 and .2 each
     * carry their own numbered leaves.
     */
    ASN1ObjectIdentifier2 base_1_1_5_1 = base_1_1.branch("5.1");
    ASN1ObjectIdentifier2 base_1_1_5_1_1 = base_1_1_5_1.branch("1");
    ASN1ObjectIdentifier2 base_1_1_5_1_1_1 = base_1_1_5_1_1.branch("1");
    ASN1ObjectIdentifier2 base_1_1_5_1_1_2 = base_1_1_5_1_1.branch("2");
    ASN1ObjectIdentifier2 base_1_1_5_1_1_3 = base_1_1_5_1_1.branch("3");
    ASN1ObjectIdentifier2 base_1_1_5_1_1_4 = base_1_1_5_1_1.branch("4");
    ASN1ObjectIdentifier2 base_1_1_5_1_1_5 = base_1_1_5_1_1.branch("5");
    ASN1ObjectIdentifier2 base_1_1_5_1_1_6 = base_1_1_5_1_1.branch("6");
    /**
     * Gives 0.4.0.127.0.7.1.1.5.1.2, the parent of the four leaves declared below it.
     */
    ASN1ObjectIdentifier2 base_1_1_5_1_2 = base_1_1_5_1.branch("2");
    ASN1ObjectIdentifier2 base_1_1_5_1_2_1 = base_1_1_5_1_2.branch("1");
    ASN1ObjectIdentifier2 base_1_1_5_1_2_2 = base_1_1_5_1_2.branch("2");
    ASN1ObjectIdentifier2 base_1_1_5_1_2_3 = base_1_1_5_1_2.branch("3");
    ASN1ObjectIdentifier2 base_1_1_5_1_2_4 = base_1_1_5_1_2.branch("4");
}
