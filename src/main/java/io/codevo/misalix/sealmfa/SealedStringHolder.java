/*
 * Holds one EncryptedValue<String> constant, created once when the class initialises, with a
 * second argument of 0.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.keyvault.EncryptedValue;

public final class SealedStringHolder {
   public static final EncryptedValue<String> encodedValueA = new EncryptedValue<>("Bqfzd4dnUtCRrAa+kf8N", 0);
}
