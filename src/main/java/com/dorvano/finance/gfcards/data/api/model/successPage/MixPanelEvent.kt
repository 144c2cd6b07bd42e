/*
 * Holds an optional action id and string parameter map decoded from JSON.
 */
package com.dorvano.finance.gfcards.data.api.model.successPage

import com.squareup.moshi.Json

data class MixPanelEvent(
    @Json(name = "actionId")
    val actionId: String?,
    @Json(name = "parameters")
    val parameters: Map<String, String>?
)
