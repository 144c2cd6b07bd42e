/*
 * Wraps one nullable requestId, which Moshi writes under the key "requestId".
 */
package com.dorvano.finance.gfcards.data.api.model.renew

import com.squareup.moshi.Json

data class RenewGetAgreementRequest(
    @Json(name = "requestId")
    val requestId: String?
)
