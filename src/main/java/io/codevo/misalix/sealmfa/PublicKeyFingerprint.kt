/*
 * Builds a key fingerprint by digesting the key's encoded bytes with DigestVariantA and writing
 * the digest as upper-case hex, two characters per byte; for example, a byte of -1 becomes FF.
 */
package io.codevo.misalix.sealmfa

import java.security.PublicKey

internal object PublicKeyFingerprint {
    fun computeFingerprint(key: PublicKey) =
        DigestAlgorithm.DigestVariantA
            .run {
                val bytes = key.encoded
                DigestAlgorithm.DigestUtil.digest(this, bytes)
            }.let { toHexString(it) }

    /**
     * Converts a byte array to an upper-case hex string
     */
    fun toHexString(bytes: ByteArray): String {
        return bytes.joinToString(separator = "") {
            "%02X".format(it)
        }
    }
}
