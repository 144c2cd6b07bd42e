package io.codevo.misalix.octopus.internal;

/**
 * A single encoded constant, with flag 0, read through decrypt().
 */
final class StorageKeys2 {
    public static final EncodedString storageKey = new EncodedString<>("75fLGs8yAaZ8Bz1pszaiWX+hcQ==", 0);
}
