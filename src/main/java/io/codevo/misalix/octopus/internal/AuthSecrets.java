package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Encrypted constants, read through decrypt(); literals are not plain text.
 */
final class AuthSecrets {
   public static final EncryptedValue keyMaterialA = new EncryptedValue<>("CmNM+SrGhkWZ86ObQtg0tJhCzEcouZO4YKr7ng==", 0);
   public static final EncryptedValue keyMaterialB = new EncryptedValue<>("49ZHSsNzjfZwRpwZv20lAWiy5/7BDLQMsVbgPP+LpkqVAGUcDfvhnHNm+AqXI3pZ", 0);
}
