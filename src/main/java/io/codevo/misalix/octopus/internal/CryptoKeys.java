package io.codevo.misalix.octopus.internal;

/**
 * Holds two encoded string constants; callers decode them when needed, so the literals must stay
 * unchanged.
 */
final class CryptoKeys {

    public static final EncodedString keyA = new EncodedString<>("szQTIJOR2ZwgpPdd65V+YC0EsduY+ux24ef3RKpxumnd5TIjWg==", 0);
    public static final EncodedString keyB = new EncodedString<>("d4P/BFcmNbjlYQEHERqZQf6mErNYWw4PAldJfmnVBcC9ZVWb5rByv5ATeWRKVvMh/Mc28RNNGU4iRl85LQ==", 0);
}
