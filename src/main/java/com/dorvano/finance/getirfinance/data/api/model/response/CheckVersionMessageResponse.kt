/*
 * Moshi model for the message that the version check returns, with its title, text, screen and
 * message types, one-time key, cancellable flag and actions.
 */
package com.dorvano.finance.getirfinance.data.api.model.response

import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.squareup.moshi.Json

/**
 * Cancellable is the only non-null field, and the JSON key messageBoxAction maps to the property
 * actions.
 */
data class CheckVersionMessageResponse(
    @Json(name = "title") val title: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "screenType") val screenType: MessageBoxScreenType?,
    @Json(name = "messageType") val messageType: MessageBoxType?,
    @Json(name = "oneTimeKey") val oneTimeKey: String?,
    @Json(name = "cancellable") val cancellable: Boolean,
    @Json(name = "messageBoxAction") val actions: List<ActionResponse>?,
)
