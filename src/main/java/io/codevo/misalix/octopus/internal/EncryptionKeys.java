package io.codevo.misalix.octopus.internal;

/**
 * Encoded constants with flag 0. Each one is used through decrypt().
 */
final class EncryptionKeys {
    public static final EncodedString firstKey = new EncodedString<>("zfwKa+1ZwNdebPYOgw==", 0);
    public static final EncodedString secondKey = new EncodedString<>("qR/S5om6GFo6jyma9ai7rg==", 0);
    public static final EncodedString thirdKey = new EncodedString<>("bJjIt0w9Agv/CD3XMC6v8vS5RQ1PSw==", 0);
    public static final EncodedString fourthKey = new EncodedString<>("vesDkp1OyS4ue//04w==", 0);
}
