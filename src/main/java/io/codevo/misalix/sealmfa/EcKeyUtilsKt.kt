/*
 * Gathers helpers for elliptic-curve keys and ECDSA signatures: generating symmetric keys and
 * random bytes, checking a public point against its curve, range-checking raw signatures, and
 * converting signatures between DER and fixed-width r || s form. derToConcat and concatToDer are
 * inverse layouts. The first strips leading zero bytes from each integer and right-aligns it in an
 * equal-width half. The second strips zeros again, restores a sign byte and writes the DER
 * lengths. Smaller helpers turn integers into big-endian bytes and byte counts into bit counts.
 */
package io.codevo.misalix.sealmfa

import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlin.math.max

/**
 * Integer division truncates, so 521 bits gives 65 bytes, not 66.
 */
fun bitsToBytes(bits: Int) = bits / 8
fun bitsToBytesLong(bits: Long) = bits / 8
/**
 * Any provider failure, such as an unknown algorithm or unsupported key size, is logged with the
 * algorithm name and rethrown; on success getOrThrow returns the key.
 */
fun generateSecretKey(params: SecretKeyParams.KeyGenParams): SecretKey {
    val result =
        kotlin.runCatching {
            KeyGenerator.getInstance(params.algorithm).apply {
                init(params.keySize)
            }.generateKey()
        }
    result.onFailure {
        CryptoLog.logError("\$CE0\$ ${params.algorithm}", it)
        throw it
    }
    return result.getOrThrow()
}

/**
 * Tests the short Weierstrass equation modulo p. For example, with p = 17, a = 2 and b = 2, the
 * point (5, 1) gives 1 on the left and 125 + 10 + 2 = 137 ≡ 1 on the right. A curve over a binary
 * field fails the cast and throws.
 */
fun isPointOnCurve(
    x: BigInteger,
    y: BigInteger,
    spec: ECParameterSpec
): Boolean {
    val curve = spec.curve
    val a = curve.a
    val b = curve.b
    val p = (curve.field as ECFieldFp).p

    // y^2 = x^3 + a*x + b
    return y.pow(2).mod(p) ==
        x.pow(3).add(a.multiply(x)).add(b).mod(p)
}

/**
 * A missing spec yields false rather than an exception.
 */
fun ECPublicKey.isValidPublicKey(spec: ECParameterSpec?): Boolean = if (spec != null) {
    val x = this.w.affineX
    val y = this.w.affineY
    isPointOnCurve(x, y, spec)
} else {
    false
}

fun ByteArray.isAllZero(): Boolean {
    forEach {
        if (it != 0.toByte()) return false
    }
    return true
}

/**
 * runCatching is inline, so return true leaves the whole function, and any failing check,
 * including a null spec hitting !!, is caught, logged and turned into false. The first half of raw
 * is r and the second half is s, each read as unsigned, and both must lie between 1 and the curve
 * order minus one.
 */
fun isValidRawSignature(raw: ByteArray, rawSize: Int, spec: ECParameterSpec?): Boolean {
    return kotlin.runCatching {
        if (raw.isAllZero()) error("ILSG0")
        if (rawSize != raw.size) error("ILSG1")
        val rawInt = rawSize / 2
        val r = BigInteger(1, raw.copyOfRange(0, rawInt))
        val s = BigInteger(1, raw.copyOfRange(rawInt, rawInt * 2))
        val zero = BigInteger.ZERO
        if (s == zero || r == zero) error("ILGS2")
        val order = spec!!.order
        if (order <= r || order <= s) error("ILGS3")
        if (r.mod(order) == zero || s.mod(order) == zero) error("ILGS4")
        return true
    }.getOrElse { e ->
        CryptoLog.logError("\$CE2\$", e)
        return false
    }
}

fun generateRandomBytes(length: Int): ByteArray {
    val bytes = ByteArray(length)
    SecureRandom().nextBytes(bytes)
    return bytes
}

/**
 * Fits the two's-complement bytes to a fixed width by dropping the sign byte and right-aligning
 * the rest after zero padding. For example, 255 gives [0x00, 0xFF], so width 4 yields [0, 0, 0,
 * 0xFF]. A magnitude wider than the width throws.
 */
fun BigInteger.toStandardLengthBytes(standardLength: Int): ByteArray {
    val value = this.toByteArray()
    if (value.size == standardLength) return value
    val sourceOffset = if (value[0] == 0.toByte() && value.size != 1) 1 else 0
    val arrayLength = value.size - sourceOffset
    if (arrayLength > standardLength) {
        throw IllegalArgumentException("standard length exceeded for value")
    }
    val tmp = ByteArray(standardLength)
    System.arraycopy(
        value,
        sourceOffset,
        tmp,
        standardLength - arrayLength,
        arrayLength
    )
    return tmp
}

// Converts a DER encoded ECDSA signature into the raw r || s form.
fun derToConcat(sig: ByteArray, standardSiSize: Int): ByteArray {
    if ((sig.size < 8) || (sig[0].toInt() != 0x30)) throw IllegalStateException("Illegal format 1")

    // offset points at r's INTEGER tag: 2 for a one-byte sequence length, or 3 when 0x81 announces
    // the length in the next byte.
    val offset = if (sig[1] > 0) 2 else if (sig[1] == 0x81.toByte()) 3 else error("Illegal format 2")
    var rLen = sig[offset + 1].toInt()

    // i ends as r's length without leading zero bytes; j below does the same for s.
    var i = rLen
    while (i > 0 && sig[offset + 2 + rLen - i].toInt() == 0) i--

    val sPos = offset + 2 + rLen
    var sLen = sig[sPos + 1].toInt()
    var j = sLen
    while (j > 0 && sig[sPos + 2 + sLen - j].toInt() == 0) j--

    val rawLen = max(max(i, j), standardSiSize / 2)

    // The outer length must match both the remaining bytes and the two INTEGER elements, and both
    // elements must carry tag 2.
    if (((sig[offset - 1].toInt() and 0xff) != sig.size - offset) ||
        ((sig[offset - 1].toInt() and 0xff) != 2 + rLen + 2 + sLen) ||
        (sig[offset] != 2.toByte()) || (sig[sPos] != 2.toByte())
    ) throw IllegalStateException("Illegal format 3")

    // Each half is the larger of the stripped lengths and standardSiSize / 2. For example, it is
    // 32 bytes for standardSiSize 64 even when r's DER form has a 33rd sign byte, and shorter
    // values are right-aligned behind zeros.
    val concatSignature = ByteArray(2 * rawLen)
    System.arraycopy(sig, offset + 2 + rLen - i, concatSignature, rawLen - i, i)
    System.arraycopy(sig, sPos + 2 + sLen - j, concatSignature, 2 * rawLen - j, j)
    return concatSignature
}

// Converts a raw r || s ECDSA signature into its DER encoding.
fun ByteArray.concatToDer(): ByteArray {
    // r and s share one width, half the array. For example, a 64-byte input whose r starts with
    // 0x80 gives rLen 33, so len = 2 + 33 + 2 + 32 = 69, which is under 128, and the short form
    // yields 71 bytes.
    val rawLen = size / 2

    var i = rawLen
    while (i > 0 && this[rawLen - i] == 0.toByte()) i--
    val rStart = rawLen - i
    // a leading zero byte keeps a value with the high bit set positive
    val rLen = if (this[rStart] < 0) i + 1 else i

    var j = rawLen
    while (j > 0 && this[2 * rawLen - j] == 0.toByte()) j--
    val sStart = 2 * rawLen - j
    val sLen = if (this[sStart] < 0) j + 1 else j

    val len = 2 + rLen + 2 + sLen
    // Only lengths that fit in the single byte after 0x81 are written.
    if (len > 255) throw IllegalStateException("Invalid format 4")

    var offset: Int
    val derSignature: ByteArray
    if (len < 128) {
        derSignature = ByteArray(2 + 2 + rLen + 2 + sLen)
        offset = 1
    } else {
        derSignature = ByteArray(3 + 2 + rLen + 2 + sLen)
        derSignature[1] = 0x81.toByte()
        offset = 2
    }
    derSignature[0] = 0x30
    derSignature[offset++] = len.toByte()
    derSignature[offset++] = 0x02
    derSignature[offset++] = rLen.toByte()
    // offset jumps past the field so the copy right-aligns the stripped bytes, leaving any added
    // sign byte at zero.
    offset += rLen
    System.arraycopy(this, rStart, derSignature, offset - i, i)
    derSignature[offset++] = 0x02
    derSignature[offset++] = sLen.toByte()
    offset += sLen
    System.arraycopy(this, sStart, derSignature, offset - j, j)
    return derSignature
}

/**
 * ByteBuffer writes big-endian, so 1 becomes [0, 0, 0, 1].
 */
fun Int.toBytes(): ByteArray {
    return ByteBuffer.allocate(4).putInt(this).array()
}

fun Long.toBytes(): ByteArray {
    return ByteBuffer.allocate(8).putLong(this).array()
}

// Converts a byte count to a bit count, failing if the result does not fit in an Int.
fun Int.shrinkDataBits(): Int = when {
    this == 0 -> 0
    (this.toLong() * 8).toInt().toLong() != this.toLong() * 8 ->
        throw IllegalArgumentException("Data loss during shrinking")

    else -> (this.toLong() * 8).toInt()
}
