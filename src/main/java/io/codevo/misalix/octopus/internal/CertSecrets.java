package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Encrypted constant, read through decrypt(); the literal is not plain text.
 */
public final class CertSecrets {
   public static final EncryptedValue certKey = new EncryptedValue<>("h3kjUafc6e0U6cAo1YJMGhxYluXnoNYAzqmSMdk4kF35rBxCZVKMmw==", 0);
}
