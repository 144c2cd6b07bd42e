/*
 * Moshi decodes the JSON returned after a card limit change into this holder, and every field is
 * nullable, so a missing key becomes null instead of causing an error.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardLimit

import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.squareup.moshi.Json

data class CreditCardLimitSuccessPageResponse(
    @Json(name = "title")
    val title: String?,
    @Json(name = "messageBoxType")
    val messageBoxType: MessageBoxType?,
    @Json(name = "buttons")
    val buttons: List<ButtonAction>?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "updatedLimit")
    val updatedLimit: GetirAmount?
)
