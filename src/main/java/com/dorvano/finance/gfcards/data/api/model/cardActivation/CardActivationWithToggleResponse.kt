/*
 * Response that Moshi reads after activation with toggles. Each field becomes null when its key is
 * absent.
 */
package com.dorvano.finance.gfcards.data.api.model.cardActivation

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.squareup.moshi.Json

data class CardActivationWithToggleResponse(
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "encodedData")
    val encodedData: String?,
    @Json(name = "messageBox")
    val messageBox: MessageBoxResponse?
)
