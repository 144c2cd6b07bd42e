/*
 * Moshi model for a single message-box action: its id, type, UI style, text, key-value parameters
 * and optional deeplink.
 */
package com.dorvano.finance.getirfinance.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class ActionResponse(
    @Json(name = "actionId") val actionId: String? = null,
    @Json(name = "actionType") val actionType: MessageBoxActionType? = null,
    @Json(name = "uiStyle") val uiStyle: MessageBoxActionUIStyle? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "parameters") val parameters: List<KeyValuePair>? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
)
