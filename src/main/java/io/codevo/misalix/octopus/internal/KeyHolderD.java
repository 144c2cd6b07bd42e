package io.codevo.misalix.octopus.internal;

final class KeyHolderD {
    public static final EncodedString first = new EncodedString<>("UtDl6HJ1L1TBQAmeBneMrsznQ3pyFQesGhNEskY=", 0);
    public static final EncodedString second = new EncodedString<>("h2iIs6fNQg8U+GDn38vt9B0MIhvpsHHiga0gyZAwK7b6", 0);
}
