/*
 * Pairs each NFC processing outcome with a fixed string code held in value.
 */
package com.dorvano.finance.gfkyc.base.nfc.model

enum class NfcProcessResult(val value: String) {
    SUCCESS("1"),
    FAIL("0"),
    TIMEOUT("2"),
    NO_PERMISSION("3")
}
