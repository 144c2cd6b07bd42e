package com.dorvano.finance.gfcore.extensions

import android.util.Base64

import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

/**
 * Decodes a Base64 encoded string into a byte array.
 *
 * @param flags Base64 encoding flags to be used during decoding.
 *   Possible values:
 *   - [Base64.DEFAULT]: The default Base64 encoding.
 *   - [Base64.NO_PADDING]: Omits padding characters.
 *   - [Base64.NO_WRAP]: Removes line wrapping characters.
 *   - [Base64.URL_SAFE]: URL and filename-safe alphabet.
 *   - [Base64.CRLF]: Insert CRLF line breaks.
 * @return The decoded byte array.
 */
fun String.decodeBase64(flags: Int = Base64.NO_WRAP): ByteArray = Base64.decode(this, flags)

/**
 * Same as [decodeBase64] with the default flags.
 */
fun String.decode(): ByteArray = decodeBase64()

/**
 * Encodes the receiver [ByteArray] into a Base64-encoded string.
 *
 * @receiver The byte array to be encoded.
 * @param flags Base64 encoding flags / default is [Base64.NO_WRAP]
 *   Possible values:
 *   - [Base64.DEFAULT]: The default Base64 encoding.
 *   - [Base64.NO_PADDING]: Omits padding characters.
 *   - [Base64.NO_WRAP]: Removes line wrapping characters.
 *   - [Base64.URL_SAFE]: URL and filename-safe alphabet.
 *   - [Base64.CRLF]: Insert CRLF line breaks.
 *
 * @return The Base64-encoded string representation of the receiver byte array.
 */
fun ByteArray.encodeBase64(flags: Int = Base64.NO_WRAP): String = Base64.encodeToString(this, flags)

/**
 * Converts the hexadecimal string to a byte array.
 *
 * If the length of the string is odd, a "0" prefix is added.
 *
 * @return The byte array representation of the hexadecimal string.
 */
fun String.hexToBytes(): ByteArray {
    var hex = this
    // Odd-length input gets a leading zero, e.g. "abc" becomes "0abc", which yields [0x0A, 0xBC].
    if (hex.length % 2 != 0) {
        hex = "0$hex"
    }
    // An empty string yields an empty array.
    val bytes = ByteArray(hex.length / 2)
    for (i in bytes.indices) {
        val index = i * 2
        // Radix 16 accepts both upper- and lower-case digits. Any non-hex pair throws
        // NumberFormatException. Values above 0x7F wrap when converted to Byte, e.g. "FF" becomes
        // -1.
        bytes[i] = Integer.parseInt(hex.substring(index, index + 2), 16).toByte()
    }
    return bytes
}

/**
 * Converts a byte array to a hexadecimal string representation.
 *
 * @return The hexadecimal string representation of the byte array.
 */
fun ByteArray.toHexString() =
    joinToString("") { "%02x".format(it) }.uppercase()

/**
 * Converts a base64-encoded PKCS8 private key string to a [PrivateKey] object.
 *
 * @return The [PrivateKey] object representing the private key.
 *         Null if an error occurs during the conversion.
 */
fun String.toPrivateKey(): PrivateKey? = try {
    // The string must be bare Base64 of the DER bytes. PEM header lines fail to decode and end up
    // in the catch below.
    val spec = PKCS8EncodedKeySpec(decodeBase64())
    // Only RSA keys parse. Any other algorithm fails with an exception and yields null.
    val kf = KeyFactory.getInstance("RSA")
    kf.generatePrivate(spec)
} catch (ex: Exception) {
    // Every failure is logged and turned into null, so callers never see an exception.
    GFLogger.baseLog(GFLogLevel.E, ex, tag = null)
    null
}

/**
 * Converts a base64-encoded X.509 public key string to a [PublicKey] object.
 *
 * @return The [PublicKey] object representing the public key.
 *         Null if an error occurs during the conversion.
 */
fun String.toPublicKey(): PublicKey? = try {
    // The input is expected as Base64 of an X.509 SubjectPublicKeyInfo. Failures are handled the
    // same way as in toPrivateKey.
    val spec = X509EncodedKeySpec(decodeBase64())
    val kf = KeyFactory.getInstance("RSA")
    kf.generatePublic(spec)
} catch (ex: Exception) {
    GFLogger.baseLog(GFLogLevel.E, ex, tag = null)
    null
}

/**
 * Performs a bitwise XOR operation on two byte arrays.
 *
 * @param arr2 The second byte array.
 * @return The byte array resulting from XOR operation.
 */
fun ByteArray.xor(arr2: ByteArray): ByteArray =
    ByteArray(size) { (this[it].toInt() xor arr2[it].toInt()).toByte() }
