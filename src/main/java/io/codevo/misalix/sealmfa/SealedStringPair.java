/*
 * Holds two EncryptedValue<String> constants, each built from an encoded string literal and a
 * second argument of 0 when the class first initialises; other code reads them as static fields.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.keyvault.EncryptedValue;

public final class SealedStringPair {
   public static final EncryptedValue<String> encodedValueA = new EncryptedValue<>("TkOSCM+DM6/ZSErB6zZTTZV0tSdcmYaQBt0beoaTLm0t5NlTQwddiv4YQ8PrK157hTuzLQ==", 0);
   public static final EncryptedValue<String> encodedValueB = new EncryptedValue<>("A3x4jIK82SuUd5JFpgm5ydhLX6MRuXcaXaeC2oONhetg5DLdXDQ=", 0);
}
