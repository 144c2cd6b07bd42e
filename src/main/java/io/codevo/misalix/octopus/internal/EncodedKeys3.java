/*
 * Holds five encrypted string constants as EncryptedValue fields, each built from encoded text and
 * a second argument of 0; the class is package-private, so only code in this package can reach
 * them.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

// Encrypted string constants
final class EncodedKeys3 {

    public static final EncryptedValue keyAlpha = new EncryptedValue<>("bKCxWUwFe+X/MEAqMBneCP+FButNeHMVJ2U=",0);
    public static final EncryptedValue keyBeta = new EncryptedValue<>("ugh655qtsFspmI+Z8rAkpiQo0FKTzQ==",0);
    public static final EncryptedValue keyGamma = new EncryptedValue<>("gkDGCaLlDLUR0Dph6Q==",0);
    public static final EncryptedValue keyDelta = new EncryptedValue<>("P0rMvB/vBgCs2jDVVA==",0);
    public static final EncryptedValue keyEpsilon = new EncryptedValue<>("QO5ngWBLrT3TfpvrKw==",0);
}
