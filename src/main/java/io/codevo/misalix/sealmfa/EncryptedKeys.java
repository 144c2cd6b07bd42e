/*
 * Declares six string constants, keyA through keyF, each an EncodedPair of an opaque text and the
 * integer 0, in a final class that serves only as a holder.
 */
package io.codevo.misalix.sealmfa;

public final class EncryptedKeys {
    public static final EncodedPair<String> keyA = new EncodedPair<>("pY5yeyRO09wyhYS1UKDnHFnU", 0);
    public static final EncodedPair<String> keyB = new EncodedPair<>("XCZeGN3m/7/LLajWqQPBf6B8", 0);
    public static final EncodedPair<String> keyC = new EncodedPair<>("47ZwVGJ20fN0vYaaFZ/rMx/s", 0);
    public static final EncodedPair<String> keyD = new EncodedPair<>("YKkjgeFpgib3ot9PlYe24p39XYkBMnZA", 0);
    public static final EncodedPair<String> keyE = new EncodedPair<>("u67n5zpuRkAspRspTot4hEb6me/aNL8k", 0);
    public static final EncodedPair<String> keyF = new EncodedPair<>("yaWfT0hlPuhermOBP4wELDTx4UeoOc6K", 0);
}
