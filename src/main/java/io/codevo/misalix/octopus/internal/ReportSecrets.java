package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Encrypted constants, read through decrypt(); literals are not plain text.
 */
final class ReportSecrets {
   public static final EncryptedValue keyMaterialA = new EncryptedValue<>("BKL5qiQHMxaXMhPTVwSB75eKXwMadQzkQ2VY9xX+XQ==", 0);
   public static final EncryptedValue keyMaterialB = new EncryptedValue<>("yxiaeuu9UMZYiGo4k77jMkB8MNKlwHkzgQ==", 0);
}
