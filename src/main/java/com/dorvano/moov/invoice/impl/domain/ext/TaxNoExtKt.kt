/*
 * Tax number checks: isValid accepts a string that passes either the 11-digit identity check or
 * the 10- or 11-character weighted check.
 */
package com.dorvano.moov.invoice.impl.domain.ext

import kotlin.math.pow

internal fun String.isValid(): Boolean = validateTCKN() || validateVKN()

// Checks the two trailing check digits of an 11-digit identity number.
internal fun String.validateTCKN(): Boolean {
    if (isEmpty()) return false

    if (length !in 10..11) return false

    val digits = mapNotNull { it.toString().toIntOrNull() }
    // Non-digits are dropped, so only an all-digit 11-character string with a nonzero first digit
    // reaches the checksums; for example, 10000000078 passes, with checksum1 7 and checksum2 8.
    if (digits.size != 11 || digits[0] == 0) return false

    val checksum1 = (digits[0] + digits[2] + digits[4] + digits[6] + digits[8]) * 7 -
            (digits[1] + digits[3] + digits[5] + digits[7])
    val checksum2 = digits.take(10).sum()

    return digits[9] == checksum1 % 10 && digits[10] == checksum2 % 10
}

// Weighted checksum over the remaining digits, compared against the check digit.
internal fun String.validateVKN(): Boolean {
    if (isEmpty()) return false
    if (length !in 10..11) return false

    val digits = mapNotNull { it.toString().toIntOrNull() }
    val checkDigit = digits.firstOrNull() ?: return false

    val sum = digits.drop(1).withIndex().sumOf { (index, digit) ->
        val position = index + 1
        var tmp = (digit + 10 - position) % 10
        // Example: digit 3 at position 1 gives (3+9)%10=2, then 2*512%9=7; a tmp of 9 is added
        // unchanged.
        if (tmp != 9) tmp = (tmp * 2.0.pow(10 - position).toInt()) % 9
        tmp
    }

    val lastDigit = (10 - sum % 10) % 10
    return checkDigit == lastDigit
}
