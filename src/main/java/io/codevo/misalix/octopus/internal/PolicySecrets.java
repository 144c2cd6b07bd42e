package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Encrypted constants, read through decrypt(); literals are not plain text.
 */
final class PolicySecrets {
   public static final EncryptedValue keyMaterialA = new EncryptedValue<>("54OK+scmQEZ0E3qLqibWv3usKEbMe32ypA==", 0);
   public static final EncryptedValue keyMaterialB = new EncryptedValue<>("HORWnTxBnCGPdLzdQFIx2ITFtS88NK+YUzey4Bm5+w==", 0);
}
