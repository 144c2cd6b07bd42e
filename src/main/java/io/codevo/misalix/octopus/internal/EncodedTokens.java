/*
 * Holds three encrypted string constants as package-private EncryptedValue fields, each built from
 * encoded text and the same argument 0 as EncodedKeys3.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

// Encrypted string constants
final class EncodedTokens {

    public static final EncryptedValue tokenA = new EncryptedValue<>("O9sLSBt+wfSoS/cxYg==",0);
    public static final EncryptedValue tokenB = new EncryptedValue<>("h9eSJadyWJkUR2pH33HrbQw=",0);
    public static final EncryptedValue tokenC = new EncryptedValue<>("WPq9g3hfdz/Lakr2HUzU19PXETY=",0);
}
