/*
 * Four EncodedString constants, each built from encoded text and the flag 0, to be read through
 * decrypt where they are used.
 */
package io.codevo.misalix.octopus.internal;

final class ResponseKeys2 {
    public static final EncodedString keyA = new EncodedString("9U5PP9XrhYNm3rBf", 0);
    public static final EncodedString keyB = new EncodedString("CQ5CGSmriKWanr56XA==", 0);
    public static final EncodedString keyC = new EncodedString("WZbVLHkzH5DKBi9RDTW6", 0);
    public static final EncodedString keyD = new EncodedString("50r+B8fvNLt02gR6u+mR", 0);

}
