package io.codevo.misalix.octopus.internal;

/**
 * Two encrypted constants, decrypted through EncryptedValue when read.
 */
final class LookupKeys {
    public static final EncryptedValue keyPrimary   = new EncryptedValue<>("CNDKiyh1ADebQD/IVnejypnHYTE0Aw==", 0);
    public static final EncryptedValue keySecondary = new EncryptedValue<>("zkeske7iZi1d10TSkODF0F9QByvylBrdm8ce680fD5Sz", 0);
}
