/*
 * Defines digest algorithms where each variant supplies only its algorithm name. Each of the three
 * variant objects decodes that name from an encoded pair every time algorithm is read. Each routes
 * createDigest and digest2 to DigestUtil, which looks up a MessageDigest by that name. A new
 * digest instance is made for every call, so no digest state is shared between calls or threads.
 */
package io.codevo.misalix.sealmfa

import java.security.MessageDigest

interface DigestAlgorithm {
    val algorithm: String

    fun createDigest(): MessageDigest

    fun digest2(input: ByteArray): ByteArray

    object DigestUtil {
        fun createDigest(digestAlgorithm: DigestAlgorithm): MessageDigest {
            // Throws NoSuchAlgorithmException when no installed provider supports the decoded
            // name.
            return MessageDigest.getInstance(digestAlgorithm.algorithm)
        }

        fun digest3(digestAlgorithm: DigestAlgorithm, input: ByteArray): ByteArray {
            val digest = digestAlgorithm.createDigest()
            return digest.digest(input)
        }
    }

    object DigestVariantA : DigestAlgorithm {
        override val algorithm: String
            get() {
                val encoded = DigestAlgorithmNames.VARIANT_A
                // The cast fails with ClassCastException if the decoded value is not a String, and
                // the same decoding runs in all three variants.
                return BitScrambler.decodeSerialized(encoded.first, encoded.second) as String
            }
        override fun createDigest(): MessageDigest {
            return DigestUtil.createDigest(this)
        }

        override fun digest2(input: ByteArray): ByteArray {
            return DigestUtil.digest3(this, input)
        }
    }

    object DigestVariantB : DigestAlgorithm {
        override val algorithm: String
            get() {
                val encoded = DigestAlgorithmNames.VARIANT_B
                return BitScrambler.decodeSerialized(encoded.first, encoded.second) as String
            }
        override fun createDigest(): MessageDigest {
            return DigestUtil.createDigest(this)
        }

        override fun digest2(input: ByteArray): ByteArray {
            return DigestUtil.digest3(this, input)
        }
    }

    object DigestVariantC : DigestAlgorithm {
        override val algorithm: String
            get() {
                val encoded = DigestAlgorithmNames.VARIANT_C
                return BitScrambler.decodeSerialized(encoded.first, encoded.second) as String
            }
        override fun createDigest(): MessageDigest {
            return DigestUtil.createDigest(this)
        }

        override fun digest2(input: ByteArray): ByteArray {
            return DigestUtil.digest3(this, input)
        }
    }
}
