/*
 * Lists the three debt payment choices, each tagged with a string id.
 */
package com.dorvano.finance.gfcards.ui.carddebt.screen

enum class PaymentType(val id: String) {
    STATEMENT_DEBT_AMOUNT("0"),
    MIN_PAYMENT_AMOUNT("1"),
    CUSTOM_PAYMENT_AMOUNT("2")
}
