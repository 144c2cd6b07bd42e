/*
 * Lists the two order product kinds: credit card and debit card.
 */
package com.dorvano.finance.gfcards.ui.cardactivation

internal enum class OrderProductType {
    CREDIT_CARD,
    DEBIT_CARD
}
