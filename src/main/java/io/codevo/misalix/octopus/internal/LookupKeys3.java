/*
 * Holds eight EncodedString constants, each wrapping an encoded literal with a second argument of
 * 0; it has no other members or logic.
 */
package io.codevo.misalix.octopus.internal;

public final class LookupKeys3 {

    /**
     * Each constant is public static final, so it is built once when the class is initialised and
     * shared by all readers.
     */
    public static final EncodedString keyA = new EncodedString<>("RFeeK2TyVJfXx2t4PdS/XPg+bMAn0A==", 0);
    public static final EncodedString keyB = new EncodedString<>("pDnQVIScGug3qSUH3brxIxhQIr/HvQ==", 0);
    public static final EncodedString keyC = new EncodedString<>("l5fJrrcyAxIEBzz97hToyyn+O0X0Eg==", 0);
    public static final EncodedString keyD = new EncodedString<>("dhtaN1a+kIvli69kD5h7UshyqNwVmQ==", 0);
    public static final EncodedString keyE = new EncodedString<>("TfNJOW1Wg4XeY7xqNHBoXPOau9IucA==", 0);
    public static final EncodedString keyF = new EncodedString<>("M2Q+hhPB9Dqg9MvVSucf440NzG1Q5A==", 0);
    public static final EncodedString keyG = new EncodedString<>("1lC1v/b1fwNFwEDsr9OU2mg5R1S10Q==", 0);
    public static final EncodedString keyH = new EncodedString<>("zmqlwO7Pb3xd+lCTt+mEpXADVyut5A==", 0);

}
