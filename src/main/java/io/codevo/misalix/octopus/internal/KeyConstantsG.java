package io.codevo.misalix.octopus.internal;

/**
 * Thirteen encoded constants, all built with second argument 0. The literals are stored forms, so
 * edit one only by producing a replacement in the same encoded form, never by changing its text
 * directly.
 */
final class KeyConstantsG {
    public static final EncodedString KEY_A = new EncodedString("YaJZxUEHk3nyMq6yOQMAj+2H/Hs=", 0);
    public static final EncodedString KEY_B = new EncodedString("XX0hln3Y6yrO7dbnEtxg19ZRjSk=", 0);
    public static final EncodedString KEY_C = new EncodedString("X1rjZH//KdjMyhMQB+yDIdJ3TthSgBQyCg==", 0);
    public static final EncodedString KEY_D = new EncodedString("ieBnDKlFrbAacIl9xkEtQRPIwJi1G5Rdxy/H", 0);
    public static final EncodedString KEY_E = new EncodedString("tKgCq5QNyBcnOPrd4Bhi6zg=", 0);
    public static final EncodedString KEY_F = new EncodedString("DXZJsi3Tgw6e5rDLdsog+pZB", 0);
    public static final EncodedString KEY_G = new EncodedString("3KgXOPwN3YRPOO5bpxR+cEef", 0);
    public static final EncodedString KEY_H = new EncodedString("wMTTXOBhGeBTVCohmGW3F1vz", 0);
    public static final EncodedString KEY_I = new EncodedString("SelXbWlMndHaeboeG0wyLNLg8cJvMKU7IC/1DVys", 0);
    public static final EncodedString KEY_J = new EncodedString("dEeSSlTiWPbn1207", 0);
    public static final EncodedString KEY_K = new EncodedString("mkToTrrhIvIJ1Bc8", 0);
    public static final EncodedString KEY_L = new EncodedString("F7D4oDcVMhyEIAfZ", 0);
    public static final EncodedString KEY_M = new EncodedString("bwYvt0+j5Qv8ltDN", 0);
}
