/*
 * Pairs an optional MessageBoxResponse with an optional MixPanelEvent as one decoded response
 * body.
 */
package com.dorvano.finance.gfcards.data.api.model.successPage

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.squareup.moshi.Json

data class SuccessPageResponse(
    @Json(name = "messageBox")
    val messageBox: MessageBoxResponse?,
    @Json(name = "mixPanelEvent")
    val mixPanelEvent: MixPanelEvent?
)
