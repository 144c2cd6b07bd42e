package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Encrypted constants, each built with the same second argument, 0.
 */
final class SecretKeys {
    public static final EncryptedValue primaryKey = new EncryptedValue<>("MvtcjxJeljOha6XeYUoixKTb", 0);
    public static final EncryptedValue secondaryKey = new EncryptedValue<>("2UsMzPnuxnBK2+KEydFjnEl/umS6qfualKKs", 0);
    public static final EncryptedValue tertiaryKey = new EncryptedValue<>("3hie+f69VEVNiHeckKjgjVMzK0v0y2yVnN00nsdPNvW02w==", 0);
}
