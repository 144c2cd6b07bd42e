/*
 * Screen states for the application flow; the ViewModel above never sets START.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication

enum class CreditCardApplicationState {
    START,
    INFO,
    LOADING,
    RESULT
}
