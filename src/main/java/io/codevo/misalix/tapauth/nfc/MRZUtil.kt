/*
 * Computes MRZ check digits and pads byte data to a block boundary. computeCheckDigit encodes the
 * text as UTF-8, maps each byte through decodeMrzChar to a value from 0 to 35, and folds the
 * weighted values into one decimal digit. Decoding failures come back as IllegalStateException.
 * padToBlock is independent of the check digit code, and the object keeps no state, so its
 * functions can be called in any order.
 */
package io.codevo.misalix.tapauth.nfc

import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object MRZUtil {
    /**
     * Maps MRZ character to a decimal number, according to algorithm defined in ICAO Doc 9303.
     *
     * @param mrzCharacter MRZ character
     * @return decimal number corresponding to the MRZ character
     * @throws NumberFormatException if <code>mrzCharacter</code> does not
     * represent one character belonging to MRZ
     */
    @Throws(NumberFormatException::class)
    private fun decodeMrzChar(mrzCharacter: Byte): Int {
        // Non-ASCII UTF-8 bytes are negative and convert to chars that match no branch below, so
        // they throw.
        val c = mrzCharacter.toChar()
        val v: Int
        // The filler '<' counts as 0, and letters are case-insensitive, running from A=10 to Z=35.
        if (c == '<' || c == '0') {
            v = 0
        } else if (c == '1') {
            v = 1
        } else if (c == '2') {
            v = 2
        } else if (c == '3') {
            v = 3
        } else if (c == '4') {
            v = 4
        } else if (c == '5') {
            v = 5
        } else if (c == '6') {
            v = 6
        } else if (c == '7') {
            v = 7
        } else if (c == '8') {
            v = 8
        } else if (c == '9') {
            v = 9
        } else if (c == 'a' || c == 'A') {
            v = 10
        } else if (c == 'b' || c == 'B') {
            v = 11
        } else if (c == 'c' || c == 'C') {
            v = 12
        } else if (c == 'd' || c == 'D') {
            v = 13
        } else if (c == 'e' || c == 'E') {
            v = 14
        } else if (c == 'f' || c == 'F') {
            v = 15
        } else if (c == 'g' || c == 'G') {
            v = 16
        } else if (c == 'h' || c == 'H') {
            v = 17
        } else if (c == 'i' || c == 'I') {
            v = 18
        } else if (c == 'j' || c == 'J') {
            v = 19
        } else if (c == 'k' || c == 'K') {
            v = 20
        } else if (c == 'l' || c == 'L') {
            v = 21
        } else if (c == 'm' || c == 'M') {
            v = 22
        } else if (c == 'n' || c == 'N') {
            v = 23
        } else if (c == 'o' || c == 'O') {
            v = 24
        } else if (c == 'p' || c == 'P') {
            v = 25
        } else if (c == 'q' || c == 'Q') {
            v = 26
        } else if (c == 'r' || c == 'R') {
            v = 27
        } else if (c == 's' || c == 'S') {
            v = 28
        } else if (c == 't' || c == 'T') {
            v = 29
        } else if (c == 'u' || c == 'U') {
            v = 30
        } else if (c == 'v' || c == 'V') {
            v = 31
        } else if (c == 'w' || c == 'W') {
            v = 32
        } else if (c == 'x' || c == 'X') {
            v = 33
        } else if (c == 'y' || c == 'Y') {
            v = 34
        } else if (c == 'z' || c == 'Z') {
            v = 35
        } else {
            throw NumberFormatException("Could not decode MRZ character " + mrzCharacter.toInt() + " ('" + c + "')")
        }
        return v
    }

    /**
     * Computes check digit for `documentNumber`,
     * using algorithm defined in ICAO Doc 9303.
     *
     * @param documentNumber the document number for which to compute the check digit
     * @param preferFillerOverZero whether to return '<' instead of '0'
     * @return the computed check digit
     */
    fun computeCheckDigit(documentNumber: String?, preferFillerOverZero: Boolean = false): Char {
        try {
            // A null input becomes an empty array, so the loop is skipped and the result is '0',
            // or '<' when preferFillerOverZero is set.
            val bytes = documentNumber?.toByteArray(charset("UTF-8")) ?: ByteArray(0)
            // Weights cycle 7, 3, 1 by position. For example, "AB1" gives A: 10*7=70, which is 0
            // mod 10; B: 11*3=33, giving 3; then 1*1=1, giving 4; so the check digit is '4'.
            val weights = intArrayOf(7, 3, 1)
            var result = 0
            for (i in bytes.indices) {
                result += weights[i % 3] * decodeMrzChar(bytes[i])
                // Reducing after every step keeps result within 0 to 9 and gives the same value as
                // reducing the full weighted sum once.
                result %= 10
            }
            val digit = Integer.toString(result)
            if (digit.length != 1) {
                throw IllegalStateException("Error in computing check digit.")
            }
            val retVal = digit.toByteArray(charset("UTF-8"))[0].toChar()
            // The filler substitution applies only to a zero result; other digits are returned
            // unchanged.
            return if (preferFillerOverZero && retVal == '0') '<' else retVal
        } catch (nfe: NumberFormatException) {
            throw IllegalStateException("Error in computing check digit.")
        } catch (uee: UnsupportedEncodingException) {
            throw IllegalStateException("Error in computing check digit.")
        } catch (ioe: Exception) {
            throw IllegalArgumentException(ioe.toString())
        }
    }

    /**
     * Copies data[offset, offset+length), appends 0x80, then appends zeros until the size is a
     * multiple of blockSize. At least one byte is always added, so 5 bytes with blockSize 8 become
     * 8 bytes, and 8 bytes become 16. A blockSize of zero throws ArithmeticException in the
     * modulo.
     */
    fun padToBlock(data: ByteArray, offset: Int, length: Int, blockSize: Int): ByteArray {
        val resultStream = ByteArrayOutputStream()
        // Throws IndexOutOfBoundsException if offset and length do not fit inside data.
        resultStream.write(data, offset, length)
        resultStream.write(0x80)
        while (resultStream.size() % blockSize != 0) {
            resultStream.write(0x00)
        }
        return resultStream.toByteArray()
    }
}
