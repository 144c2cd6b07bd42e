/*
 * Carries one nullable requestId, which Moshi writes under the JSON key "requestId".
 */
package com.dorvano.finance.gfcards.data.api.model.renew

import com.squareup.moshi.Json

data class RenewFinalizeRequest(
    @Json(name = "requestId")
    val requestId: String?
)
