/*
 * Holds one encoded key constant for use inside this package.
 */
package io.codevo.misalix.octopus.internal;

final class ConfigStrings {
    public static final EncodedString key = new EncodedString("TGx472zJslPf/IqQE8oRucVJz11ttJ0=", 0);
}
