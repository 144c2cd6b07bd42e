/*
 * Moshi model of a card-limit change result: a title, a message box type, action buttons and card
 * detail rows.
 */
package com.dorvano.finance.gfcards.data.api.model.updateCardLimit

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class CardLimitChangeResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "messageBoxType") val messageBoxType: MessageBoxType?,
    @Json(name = "buttons") val buttons: List<ButtonAction>?,
    @Json(name = "cardDetails") val cardDetails: List<UpdateCardLimitResultInfoItemResponse>?
)
