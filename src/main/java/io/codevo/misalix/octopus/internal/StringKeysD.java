package io.codevo.misalix.octopus.internal;

final public class StringKeysD {
    public static final EncodedString key1 = new EncodedString<>("SafOXmkCBOLaNzM8GQE=", 0);
    public static final EncodedString key2 = new EncodedString<>("91/gXdf6KuFkzx8i", 0);
}
