/*
 * Package-private holder of fifteen EncodedString constants, keyA through keyO, each wrapping a
 * fixed literal with a second argument of 0. Callers get the usable text through decrypt(), never
 * from the literal itself.
 */
package io.codevo.misalix.octopus.internal;

final class ClientKeys {

    /**
     * These static final fields are built once during class initialization and shared by every
     * reader, so renaming one breaks each caller that refers to it by name.
     */
    public static final EncodedString keyA = new EncodedString<>("vqBoN54FoostMJdX", 0);

    public static final EncodedString keyB = new EncodedString<>("X07C8H/rCEzM3j6DCg==", 0);

    public static final EncodedString keyC = new EncodedString<>("tgT+IJahNJwllAFG", 0);

    public static final EncodedString keyD = new EncodedString<>("oYGj1IEkaWgyEV+t6A==", 0);

    public static final EncodedString keyE = new EncodedString<>("Zm6Oj0bLRDP1/nLqLw==", 0);

    public static final EncodedString keyF = new EncodedString<>("RCLUoGSHHhzXsivT", 0);

    public static final EncodedString keyG = new EncodedString<>("McC0chFlfs6iUEgDZA==", 0);

    public static final EncodedString keyH = new EncodedString<>("GXBVATnVn72K4KlwVw==", 0);

    public static final EncodedString keyI = new EncodedString<>("7ed5ic1CszV+d4b/", 0);

    public static final EncodedString keyJ = new EncodedString<>("3C6/jfyLdTFPvkP8gA==", 0);

    public static final EncodedString keyK = new EncodedString<>("5XB/VsXVtep24IMqsA==", 0);

    public static final EncodedString keyL = new EncodedString<>("Iu0JrQJIwxGxffXcbw==", 0);

    public static final EncodedString keyM = new EncodedString<>("M5uVSxM+X/egC2g3bCI=", 0);

    public static final EncodedString keyN = new EncodedString<>("em5HTFrLjfDp/r01Ic44", 0);

    public static final EncodedString keyO = new EncodedString<>("+3SAp9vRShto5H3ets8=", 0);
}
