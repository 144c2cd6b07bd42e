/*
 * Holds four EncryptedValue constants for code in this package, each created once when the class
 * loads from an encoded string and the argument 0.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class ConfigKeys5 {
    public static final EncryptedValue primaryKey = new EncryptedValue<>("5jT2TMaRPPB1pAAst4CODnYCWA==", 0);
    public static final EncryptedValue secondaryKey = new EncryptedValue<>("7tHn/850LUN9QRCfpmaHsnLeQV0=", 0);
    public static final EncryptedValue tertiaryKey = new EncryptedValue<>("OXGuDxnUZLOq4V5+asDQRK9RKrEUrFdjew==", 0);
    public static final EncryptedValue quaternaryKey = new EncryptedValue<>("Hkll/z7sr0ON2YuMRu4dsodkxUUkmrCyWYDP", 0);
}
