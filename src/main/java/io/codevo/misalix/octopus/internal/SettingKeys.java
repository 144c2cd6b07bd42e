/*
 * Holds the four EncryptedValue constants whose decrypt() results SessionInfo.toJson uses as names
 * for its timestamp, session id, token and reason, in that order.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class SettingKeys {
    public static final EncryptedValue primaryKey = new EncryptedValue<>("/Spfsd2PlQ1uuqbAsJQA/HgL", 0);
    public static final EncryptedValue secondaryKey = new EncryptedValue<>("vmpQIp7Pmp4t+qNT89QPbiAcps+4vbVv", 0);
    public static final EncryptedValue tertiaryKey = new EncryptedValue<>("XbqTpX0fWRnOKmbUEATM6cPPGB9gZA==", 0);
    public static final EncryptedValue quaternaryKey = new EncryptedValue<>("JuWyWwZAeOe1dUYqa1vzG+zpEPMA", 0);
}
