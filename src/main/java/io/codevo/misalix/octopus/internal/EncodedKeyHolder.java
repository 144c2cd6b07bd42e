/*
 * Holds a single encrypted string constant that its users decrypt when needed.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class EncodedKeyHolder {
    public static final EncryptedValue<String> encodedKey = new EncryptedValue<>("/lYxPt7z+4JstM89mM9Xe3dz3InRjsA1i4KHROAAy/o0sJuhb2W8hRnGt17Dgz0YdRLjytSF0TSrmZZG6xPfMIOIBSwGHuGofaO5AbDsXnFkZt2H0ZPCebmYkXLpAp4ugg==", 0);
}
