/*
 * Four package-private EncryptedValue constants, each built from encoded text and a second
 * argument of 0; other classes read them through decrypt, and editing either argument changes the
 * decrypted value.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class CipherKeys {
    public static final EncryptedValue keyPrimary    = new EncryptedValue<>("JuynDwZJbbO1fFx5d1jMWA==", 0);
    public static final EncryptedValue keySecondary  = new EncryptedValue<>("cQn7iVGsMTXimQj/KbmTz+8uUwZGzwjf", 0);
    public static final EncryptedValue keyTertiary   = new EncryptedValue<>("w+SPE+NBRa9QdHtmiFTtQ2jZPK3+", 0);
    public static final EncryptedValue keyQuaternary = new EncryptedValue<>("x6WedecAVMlUNWwGmwDzM1GNNNrgdns=", 0);
}
