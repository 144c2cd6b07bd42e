/*
 * Strategy that turns a PrivateKeyInfo into a java.security.PrivateKey, reporting failures as
 * IOException.
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;
import java.security.PrivateKey;

public interface PrivateKeyFactory {
   PrivateKey createPrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException;
}
