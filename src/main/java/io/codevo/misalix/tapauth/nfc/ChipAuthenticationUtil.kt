/*
 * Maps a chip authentication oid string to a JCA cipher name by exact string comparison: six
 * listed oids give AES, two give DESede, and any other string throws IllegalArgumentException.
 */
package io.codevo.misalix.tapauth.nfc

object ChipAuthenticationUtil {
    @Throws(IllegalArgumentException::class)
    fun toCipherAlgorithm(oid: String): String {
        // Matching is exact string equality, so leading or trailing spaces or another spelling of
        // the same oid fall through to the exception.
        if (oid == "0.4.0.127.0.7.2.2.3.2.2" || oid == "0.4.0.127.0.7.2.2.3.1.2") {
            return "AES"
        } else if (oid == "0.4.0.127.0.7.2.2.3.2.3" || oid == "0.4.0.127.0.7.2.2.3.2.4" || oid == "0.4.0.127.0.7.2.2.3.1.3" || oid == "0.4.0.127.0.7.2.2.3.1.4") {
            return "AES"
        } else if (oid == "0.4.0.127.0.7.2.2.3.2.1" || oid == "0.4.0.127.0.7.2.2.3.1.1") {
            return "DESede"
        } else {
            throw IllegalArgumentException("Unknown oid to convert cipher algorithm")
        }
    }
}
