/*
 * Declares five EncodedString constants, each wrapping an encoded literal with a second argument
 * of 0; EncodedString values elsewhere in this package are read through decrypt().
 */
package io.codevo.misalix.octopus.internal;

final class CipherStrings {
    public static final EncodedString stringA = new EncodedString<>("2xPk1vu2LmpIgwuliavGlUs4QGHwix+Sj9hFsQ==", 0);
    public static final EncodedString stringB = new EncodedString<>("wXWVWeHQX+VS5Xgqk823HFBVJO3mpy0Kgrs1I98j", 0);
    public static final EncodedString stringC = new EncodedString<>("4NREVMBxjuhzRKgnsmxmEXLx/eDATKQUqBH6LvE=", 0);
    public static final EncodedString stringD = new EncodedString<>("QQcWtmGi3ArSl/zFE780+ssioghmn+HjF8qz11pTow==", 0);
    public static final EncodedString stringE = new EncodedString<>("9bWENNUQTohmJXdLugnveWSwN5/ybXR+", 0);

}
