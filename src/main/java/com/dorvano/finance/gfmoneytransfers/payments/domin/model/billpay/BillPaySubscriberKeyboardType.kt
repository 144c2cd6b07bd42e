package com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay

import androidx.compose.ui.text.input.KeyboardType

/**
 * Keyboard the server asks for on an input field, by id. regex matches the characters the
 * keyboard does not allow, so they can be stripped from the typed text.
 */
enum class BillPaySubscriberKeyboardType(val id: String, val keyboard: KeyboardType, val regex: Regex) {
    NUMERIC("NUMERIC", KeyboardType.Number, Regex("[^0-9]")),
    ALPHA_NUMERIC("ALPHA_NUMERIC", KeyboardType.Text, Regex("[^\\p{L}0-9]"))
}
