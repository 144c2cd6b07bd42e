/*
 * Named Short constants for ISO 7816-4 status words that are compared with a card's response
 * status.
 */
package io.codevo.misalix.tapauth.nfc

/**
 * Status words from ISO7816-4.
 */
object ISO7816 {
    /**
     * Constants declared with a plain Short type are all at or below 0x7FFF and fit as literals,
     * while the toShort() forms convert an Int literal.
     */
    const val SW_6100 = 0x6100.toShort()
    const val SW_6200 = 0x6200.toShort()
    const val sw6282: Short = 0x6282
    const val SW_6287 = 0x6287.toShort()
    const val sw6300: Short = 0x6300
    const val sw6381: Short = 0x6381
    const val sw63C0: Short = 0x63C0
    const val sw6700: Short = 0x6700
    const val SW_6881 = 0x6881.toShort()
    const val sw6882: Short = 0x6882
    const val sw6883: Short = 0x6883
    const val sw6982: Short = 0x6982
    const val sw6983: Short = 0x6983
    const val sw6984: Short = 0x6984
    const val sw6985: Short = 0x6985
    const val SW_6986 = 0x6986.toShort()
    const val SW_6987 = 0x6987.toShort()
    const val sw6988: Short = 0x6988
    const val SW_6999 = 0x6999.toShort()
    const val SW_69C1 = 0x69c1.toShort()
    const val SW_6A80 = 0x6A80.toShort()
    /**
     * Holds the same value as SW_6A80, so the two constants compare equal.
     */
    const val SW_6A80_ALT = 0x6A80.toShort()
    const val sw6A81: Short = 0x6A81
    const val SW_6A82 = 0x6a82.toShort()
    const val SW_6A83 = 0x6a83.toShort()
    /**
     * Holds the same value as sw6A84.
     */
    const val SW_6A84_ALT = 0x6a84.toShort()
    const val sw6A84: Short = 0x6a84
    const val SW_6A86 = 0x6a86.toShort()
    const val sw6A88: Short = 0x6A88
    const val sw6B00: Short = 0x6B00
    const val SW_6C00 = 0x6C00.toShort()
    const val SW_6D00 = 0x6d00.toShort()
    const val SW_6E00 = 0x6E00.toShort()
    const val SW_6F00 = 0x6F00.toShort()
    const val sw6FFF: Short = 0x6FFF
    /**
     * 0x9000 exceeds Short.MAX_VALUE, so toShort() wraps it to -28672; compare it with a status
     * word built as a Short, not an unmasked Int.
     */
    const val SW_9000 = 0x9000.toShort()
}
