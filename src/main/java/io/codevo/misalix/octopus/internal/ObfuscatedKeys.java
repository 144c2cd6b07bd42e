package io.codevo.misalix.octopus.internal;

/**
 * Encoded string constants. Like the other holders, use them through get() rather than the literal
 * text.
 */
final class ObfuscatedKeys {

    public static final EncodedString headerKey = new EncodedString<>("giPXbaKGHdERsycVy4KrZw0Ve8613S470A==", 0);
    public static final EncodedString bodyKey = new EncodedString<>("6Hy0KsjZfpZ77ERSod3IIGdKGInfmk19ug==", 0);


    public static final EncodedString tagKey = new EncodedString<>("D7VtnC8QpyCcJZTKfVBssv37", 0);
    public static final EncodedString pathKey = new EncodedString<>("0PCSaPBVWNRDYCtQww/cOV3EceDrL3Ao2Hp/B4jveV3mLr5oPtkq8WsbTBuCSfE+FZRy1fggYiuQa3YZwaI4ZrovqnA4gnjyUlBaSt8dpWIFnQ==", 0);
    public static final EncodedString saltKey = new EncodedString<>("S6hPKGsNhZTYOLJ1MVA=", 0);
}
