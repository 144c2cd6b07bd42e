/*
 * Holds the result of a limit change: a request id, an optional success page and an optional
 * message box.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardLimit

import com.dorvano.finance.gfbase.domain.model.MessageBox

data class CreditCardLimitChangeModel(
    val requestId: String?,
    val successPage: CreditCardLimitSuccessPageModel?,
    val messageBox: MessageBox?
)
