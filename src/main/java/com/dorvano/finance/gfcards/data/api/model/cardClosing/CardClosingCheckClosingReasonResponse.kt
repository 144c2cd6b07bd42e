/*
 * Carries the Moshi-parsed reply to a card-closing reason check: one optional message box, which
 * its getter returns unchanged.
 */
package com.dorvano.finance.gfcards.data.api.model.cardClosing

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.squareup.moshi.Json

data class CardClosingCheckClosingReasonResponse(
    @Json(name = "messageBox")
    val messageBox: MessageBoxResponse?
) {
    fun getMessageBoxValue() = messageBox
}
