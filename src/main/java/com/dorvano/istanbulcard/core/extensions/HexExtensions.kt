package com.dorvano.istanbulcard.core.extensions

/**
 * Reads a hex string, two characters a byte, such as a card command "00A40400", into its bytes.
 */
fun String.toBytes(): ByteArray =
    ByteArray(length / 2) { index -> substring(index * 2, index * 2 + 2).toInt(16).toByte() }

/**
 * Writes the bytes as a hex string, two lowercase characters a byte; null gives null.
 */
fun ByteArray?.toHexString(): String? =
    this?.joinToString(separator = "") { byte -> "%02x".format(byte.toInt() and 0xFF) }
