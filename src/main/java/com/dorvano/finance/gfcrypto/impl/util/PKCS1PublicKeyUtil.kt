/*
 * Converts a PKCS#1 RSA public key encoding into a PublicKey by rebuilding the X.509
 * SubjectPublicKeyInfo DER structure around it. toSubjectPublicKeyInfo puts a zero byte and the
 * key in a BIT STRING, places the RSA_ALGORITHM_IDENTIFIER bytes in front, and wraps both in a
 * SEQUENCE. concat, encodeTlv and encodeLength do the byte-level work for that. toPublicKey then
 * passes the result to X509EncodedKeySpec and an RSA KeyFactory, logging any failure and returning
 * null.
 */
package com.dorvano.finance.gfcrypto.impl.util

import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.lang.System.arraycopy
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

object PKCS1PublicKeyUtil {
    /**
     * Becomes the first byte of the BIT STRING content, the DER count of unused bits, which is
     * zero because the key is whole bytes.
     */
    val ZERO_BYTE = byteArrayOf(0x00)
    val RSA_ALGORITHM_IDENTIFIER = byteArrayOf(
        0x30, 0x0D, 0x06, 0x09, 0x2A, 0x86.toByte(), 0x48, 0x86.toByte(), 0xF7.toByte(), 0x0D, 0x01, 0x01, 0x01, 0x05, 0x00
    )

    /**
     * Sizes the result from all inputs first, then copies them in argument order; calling it with
     * no arguments gives an empty array.
     */
    fun concat(vararg bas: ByteArray): ByteArray {
        var length = 0
        for (ba in bas) {
            length += ba.size
        }
        val concatenated = ByteArray(length)
        var pos = 0
        for (ba in bas) {
            arraycopy(ba, 0, concatenated, pos, ba.size)
            pos += ba.size
        }
        return concatenated
    }

    // DER tag-length-value encoding with a single-byte tag
    fun encodeTlv(tag: Int, value: ByteArray): ByteArray {
        // Tags from 0 to 254 pass; 0xFF itself is refused.
        if (tag < 0 || tag >= 0xFF) {
            throw IllegalArgumentException("Currently only single byte tags supported")
        }
        val encodedLength = encodeLength(value.size)
        val output = ByteArray(1 + encodedLength.size + value.size)
        output[0] = tag.toByte()
        arraycopy(encodedLength, 0, output, 1, encodedLength.size)
        arraycopy(value, 0, output, 1 + encodedLength.size, value.size)
        return output
    }

    // DER length encoding: short form up to 127, long form with one or two length bytes
    fun encodeLength(size: Int): ByteArray {
        return when {
            // Example: 100 gives 0x64, 200 gives 0x81 0xC8 and 300 gives 0x82 0x01 0x2C; anything
            // above 0xFFFF throws.
            size <= 0x7F -> {
                byteArrayOf(size.toByte())
            }
            size <= 0xFF -> {
                byteArrayOf(0x81.toByte(), size.toByte())
            }
            size <= 0xFFFF -> {
                byteArrayOf(0x82.toByte(), (size shr 8).toByte(), size.toByte())
            }
            else -> throw IllegalArgumentException("size too large, only up to 64KiB length encoding supported: $size")
        }
    }

    // Wraps a PKCS#1 RSA public key into an X.509 SubjectPublicKeyInfo structure
    fun toSubjectPublicKeyInfo(pkcs1PublicKeyEncoding: ByteArray): ByteArray {
        val bitStringContents = concat(ZERO_BYTE, pkcs1PublicKeyEncoding)
        val bitString = encodeTlv(0x03, bitStringContents)
        val subjectPublicKeyInfoContents = concat(
            RSA_ALGORITHM_IDENTIFIER,
            bitString
        )
        return encodeTlv(0x30, subjectPublicKeyInfoContents)
    }

    fun toPublicKey(pkcs1PublicKeyEncoding: ByteArray): PublicKey? {
        try {
            val subjectPublicKeyInfo = toSubjectPublicKeyInfo(pkcs1PublicKeyEncoding)
            val keySpec = X509EncodedKeySpec(subjectPublicKeyInfo)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(keySpec)
        } catch (e: Exception) {
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
            return null
        }
    }
}
