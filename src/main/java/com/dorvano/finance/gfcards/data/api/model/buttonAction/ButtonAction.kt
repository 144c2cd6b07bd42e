/*
 * Describes a button for Moshi JSON: its text, event action, icon URL, deeplink, parameters and
 * message box style, each property under a key of the same name.
 */
package com.dorvano.finance.gfcards.data.api.model.buttonAction

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.squareup.moshi.Json

/**
 * Every field is nullable, but only the last two default to null, so Kotlin callers can leave out
 * just those.
 */
data class ButtonAction(
    @Json(name = "text")
    val text: String?,
    @Json(name = "eventAction")
    val eventAction: String?,
    @Json(name = "iconUrl")
    val iconUrl: String?,
    @Json(name = "deeplink")
    val deeplink: Deeplink?,
    @Json(name = "parameters")
    val parameters: List<KeyValueInfo>?,
    @Json(name = "messageBoxActionType")
    val messageBoxActionType: MessageBoxActionUIStyle? = null,
    @Json(name = "actionId")
    val actionId: String? = null
)
