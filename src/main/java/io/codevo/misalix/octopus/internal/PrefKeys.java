/*
 * Holds nine encoded string constants, keyA to keyI, that other code decodes when it needs them.
 * Each literal is the direct input to decoding, so editing one changes the decoded value. As
 * static finals, they are created once at class load and shared.
 */
package io.codevo.misalix.octopus.internal;

final class PrefKeys {

    public static final EncodedString keyA = new EncodedString<>("rP2834xYdmM/bUeu2EbWlA==", 0);
    public static final EncodedString keyB = new EncodedString<>("oNSe34BxVGMzRGeu7nPekizk", 0);
    public static final EncodedString keyC = new EncodedString<>("HjBicD6VqMyNoJQQULYaNZUB0g==", 0);
    public static final EncodedString keyD = new EncodedString<>("bo9brk4qkRL9H6bNMCk=", 0);
    public static final EncodedString keyE = new EncodedString<>("FdFgOjV0qoaGQZhZXGUYa5k=", 0);
    public static final EncodedString keyF = new EncodedString<>("v4jnjJ8tLTAsGBvw8Q==", 0);
    public static final EncodedString keyG = new EncodedString<>("gMg66aBt8FUTWMac0A==", 0);
    public static final EncodedString keyH = new EncodedString<>("MgKQIBKnWpyhkm1RbLM=", 0);
    public static final EncodedString keyI = new EncodedString<>("4j6fF8KbVatxrmVmvI/h", 0);

}
