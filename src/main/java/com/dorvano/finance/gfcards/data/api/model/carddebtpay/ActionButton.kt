/*
 * Moshi model of a button shown after a card debt payment, with an optional deeplink, icon URL,
 * text and message box action type.
 */
package com.dorvano.finance.gfcards.data.api.model.carddebtpay

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class ActionButton(
    @Json(name = "deeplink")
    val deeplink: Deeplink?,

    @Json(name = "iconUrl")
    val iconUrl: String?,

    @Json(name = "messageBoxActionType")
    val messageBoxActionType: String?,

    @Json(name = "text")
    val text: String?
)
