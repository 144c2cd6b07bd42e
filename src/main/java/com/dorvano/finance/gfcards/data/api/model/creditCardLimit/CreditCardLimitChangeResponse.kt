/*
 * Moshi-parsed reply with a request identifier, an optional success page and an optional shared
 * message box; an absent key decodes to null.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardLimit

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.squareup.moshi.Json

data class CreditCardLimitChangeResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "successPage") val successPage: CreditCardLimitSuccessPageResponse?,
    @Json(name = "messageBox") val messageBox: MessageBoxResponse?,
)
