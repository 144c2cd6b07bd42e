package io.codevo.misalix.octopus.internal;

final class EncodedSecret {
    /**
     * Held encoded and read through EncodedString decryption, never as literal text.
     */
    public static final EncodedString encodedValue = new EncodedString<>("aLobRUgf0fn7KuMeBSZbM9k=", 0);
}
