/*
 * Two package-private encrypted constants that FlaggedResult decrypts to use as the JSON key names
 * for its flag and its payload.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class ResultKeys {
    public static final EncryptedValue flagKey  = new EncryptedValue<>("Qz6OVWObROnQrno2F4bBGd0UKutp", 0);
    public static final EncryptedValue valueKey = new EncryptedValue<>("DgwoJC6p4pidnNpcWqpQb4MhiLYu3NE=", 0);
}
