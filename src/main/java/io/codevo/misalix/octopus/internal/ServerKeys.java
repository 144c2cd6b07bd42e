/*
 * Holds four static EncodedString constants for use within this package, each created at class
 * initialisation and read through decrypt() when its text is needed.
 */
package io.codevo.misalix.octopus.internal;

final class ServerKeys {

    public static final EncodedString keyA = new EncodedString<>("pW7HDIXLDbA2/jB0+ciPTSxDZ7I=", 0);
    public static final EncodedString keyB = new EncodedString<>("RFn3VWT8PenXyQMhHPqSEt5TVeNv", 0);
    public static final EncodedString keyC = new EncodedString<>("EeqHpjFPTRqCenHSSUni4YvnIA==", 0);
    public static final EncodedString keyD = new EncodedString<>("gZFwI6E0up8SAYpA1T4Z", 0);
}
