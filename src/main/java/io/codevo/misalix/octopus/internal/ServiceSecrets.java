package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Encrypted constants, read through decrypt(). Editing a literal changes the decrypted value at
 * every use.
 */
final class ServiceSecrets {
   public static final EncryptedValue keyMaterialA = new EncryptedValue<>("Y2QH3kPBzWLw9POfG/xe2uxJtGAN", 0);
   public static final EncryptedValue keyMaterialB = new EncryptedValue<>("MGRcDRDBlrGj9KhMSPwFCalJ87Ne", 0);
   public static final EncryptedValue keyMaterialC = new EncryptedValue<>("tFJ83JT3tmAmsILf0ssamT13kWubio3XwYbKpqoEhhh+tNZDJWHxZ1PC+ryJh3D6PxauKJ6BnNbhndukoReSxMmPRM5MGrhKN6f04/jiHY0UZtZ3nw==", 0);
   public static final EncryptedValue keyMaterialD = new EncryptedValue<>("J84WQAdr3Py1LOhDQVdwBa7r+/cIFudLUhqgOjmY7ITtKLzftv2b+8BekCAaGxpnrIrwtBoB8xFkA/0/Pp34RVYcOGnG57CVrz23NH95bwOH+7D2HFbzCnVu3XwkhqQGThs2Q/TyrpijO5xQDDRpHav+sPZGGukLLh+3PiLSp1tQDig=", 0);
}
