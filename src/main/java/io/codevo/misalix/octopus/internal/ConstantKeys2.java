package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class ConstantKeys2 {

    /**
     * Holds one encrypted string, decrypted only where it is read.
     */
    public static final EncryptedValue value = new EncryptedValue<>("9m++ntbKdCJl/0nvpd7A1WBPNCE=",0);

}
