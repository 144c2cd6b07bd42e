package com.dorvano.finance.gfcrypto.impl.util

import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.formatLocalDateTime
import com.dorvano.finance.gfcore.extensions.hexToBytes
import com.dorvano.finance.gfcore.extensions.toHexString
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.io.UnsupportedEncodingException
import java.text.ParseException
import java.time.LocalDateTime

object PinEncryptionUtil {

    /**
     * Generates a clear PIN block by XORing the clear PIN with the PIN block seed.
     *
     * @param clearPIN The clear PIN to be encrypted.
     * @param shadowCardNumber The shadow card number associated with the PIN.
     * @param date The date when the PIN is being set, defaulted to the current local date-time.
     * @return The clear PIN block as a byte array, or null if an exception occurs.
     */
    internal fun generateClearPinBlock(clearPIN: String, shadowCardNumber: String?, date: LocalDateTime = LocalDateTime.now()): ByteArray? {
        // The seed built here is passed as the PAN. Only parse and encoding errors are caught, so
        // others reach the caller, such as a seed under 13 characters.
        try {
            val pinBlockSeed = buildPinBlockSeed(shadowCardNumber, date)
            return xorPinWithPan(clearPIN, pinBlockSeed)

        } catch (e: ParseException) {
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)

        } catch (e: UnsupportedEncodingException) {
            GFLogger.baseLog(GFLogLevel.E, e, null, null, null)
        }

        return null
    }

    fun xorPinWithPan(pin: String, pan: String): ByteArray {
        // This takes the 12 characters before the last one, so pan needs at least 13 characters.
        // For example, "1234567890123456" gives "0000456789012345".
        val panField = String.format("0000%s", pan.substring(pan.length - 13, pan.length - 1))
        // The two-digit length is written in hex, then the PIN, with F padding, cut to 16
        // characters. For example, PIN 1234 gives 041234FFFFFFFFFF.
        val pinBlock: String = String.format("%02x%sFFFFFFFFFFFFFFFF", pin.length, pin)
        val pinKey = pinBlock.substring(0, 16)

        val panBytes = panField.hexToBytes()
        val pinBytes = pinKey.hexToBytes()
        val resultBytes = ByteArray(panBytes.size)

        for (i in panBytes.indices) {
            resultBytes[i] = (panBytes[i].toInt() xor pinBytes[i].toInt()).toByte()
        }

        return resultBytes
    }

    fun buildPinBlockSeed(shadowCardNumber: String?, date: LocalDateTime): String {
        val formattedDate = date.formatLocalDateTime(DateFormat.PIN_BLOCK_FORMAT.toString())
        val pinBlockSeed = "610${formattedDate}1"
        val seed = pinBlockSeed.hexToBytes()

        // A null or short card number is padded with F to 16 characters, and a longer one keeps
        // its first 16.
        val shadowCardNumberPadded = shadowCardNumber?.takeIf { it.length >= 16 } ?: shadowCardNumber.orEmpty().padEnd(16, 'F')
        val panBytes = shadowCardNumberPadded.substring(0, 16).hexToBytes()
        val resultBytes = ByteArray(seed.size)

        // The loop runs over the seed's indices, so panBytes must be at least as long as the seed.
        for (i in seed.indices) {
            resultBytes[i] = (seed[i].toInt() xor panBytes[i].toInt()).toByte()
        }

        // Map every hex character to a decimal digit
        val bytesAscii: ByteArray = resultBytes.toHexString().toByteArray(charset("UTF-8"))
        // Hex letters become digits through % 10. A lowercase 'c' (99) becomes '9', and an
        // uppercase 'C' (67) becomes '7'.
        for (i in bytesAscii.indices) {
            if (bytesAscii[i] < '0'.code.toByte()) {
                bytesAscii[i] = '0'.code.toByte()
            }
            if (bytesAscii[i] > '9'.code.toByte()) {
                bytesAscii[i] = (bytesAscii[i] % 10 + '0'.code).toByte()
            }
        }

        return String(bytesAscii, Charsets.US_ASCII)
    }
}
