package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class ProfileKeys2 {

    /**
     * Encrypted string, decrypted by callers when it is read.
     */
    public static final EncryptedValue value = new EncryptedValue<>("mkFTTbrkmfEJ0b410vUoDAxN3cWdmbYc3Y/0O6MU",0);

}
