/*
 * Holds three encoded string constants that other code decodes when it needs them.
 */
package io.codevo.misalix.octopus.internal;

final class HeaderKeys2 {

    public static final EncodedString keyA = new EncodedString<>("DWTxSy3BO/ee9AYzRMWNP4BPSuk=", 0);
    public static final EncodedString keyB = new EncodedString<>("AemTFyFMWauSeWNvSEjvHY7fP7Q2F2pBUw==", 0);
    public static final EncodedString keyC = new EncodedString<>("ZMzTDERpGbD3XCN0LW2vBuv6f69TKipbNg==", 0);

}
