package com.dorvano.finance.gfcore.extensions

/**
 * Converts given [Boolean] to [Boolean] value
 * by returning given value or false if it's null
 *
 * @receiver the given [Boolean]
 *
 * @return [Boolean]
 */
fun Boolean?.orFalse(): Boolean {
    // Null maps to false, so a missing value and an explicit false cannot be told apart
    // afterwards.
    return this ?: false
}

/**
 * Converts given [Boolean] to [Boolean] value
 * by returning given value or true if it's null
 *
 * @receiver the given [Boolean]
 *
 * @return [Boolean]
 */
fun Boolean?.orTrue(): Boolean {
    // Null maps to true, so a missing value and an explicit true cannot be told apart afterwards.
    return this ?: true
}

/**
 * Converts the boolean value to a bit string representation.
 *
 * @receiver the boolean value to be converted
 *
 * @return String the bit string representation of the boolean value
 */
fun Boolean.toBitString(): String = if (this) "1" else "0"
