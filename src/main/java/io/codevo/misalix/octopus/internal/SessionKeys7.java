package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class SessionKeys7 {

    /**
     * Encrypted strings, decrypted by each caller when read.
     */
    public static final EncryptedValue keyA = new EncryptedValue<>("erSd1VoRV2npJG2kNxHHlPeDN2FaTGqdOQ==",0);

    public static final EncryptedValue keyB = new EncryptedValue<>("6YRxeskhu8Z6FJs6tTIWP3GlksjJVIh/pleVB+zZ3A==",0);

}
