package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Two encrypted strings, each decrypted by its caller when needed.
 */
final class NetworkKeys3 {

    public static final EncryptedValue value = new EncryptedValue<>("EZ2qfDE4YMCCDUAtaRuJG6yaRvcUaG9sZ1wKCwjCDA==",0);

    public static final EncryptedValue value2 = new EncryptedValue<>("BwnHgCesDTyUmS3CaZ3k4bsPKwsC/AKUcchn9x5WYQ==",0);

}
