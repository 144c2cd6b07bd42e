package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Encrypted constant, read through decrypt(); the literal is not plain text.
 */
final class DeviceSecrets {
   public static final EncryptedValue deviceKey = new EncryptedValue<>("zsyWge5pXD1dXGe+g2v1xh77MDbmVW3FmB8=", 0);
}
