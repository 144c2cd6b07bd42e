/*
 * Holds three package-private EncryptedValue constants, each built from an encoded string and 0,
 * for callers that decode them through decrypt() when needed.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class StringConstants {

    public static final EncryptedValue firstKey = new EncryptedValue<>(
            "M1HasRP0EA2gwS7IauG44aVzcA8P",
            0);

    public static final EncryptedValue secondKey = new EncryptedValue<>(
            "jO83YaxK/d0ff8wH0FZOIA==",
            0);

    public static final EncryptedValue thirdKey = new EncryptedValue<>(
            "zPtB9exei0lfa7SBlF0uo1rP9kftIw==",
            0);
}
