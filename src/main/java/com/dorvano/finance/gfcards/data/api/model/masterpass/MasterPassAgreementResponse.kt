/*
 * This reply carries a request id and the agreement text as a Base64-encoded string.
 */
package com.dorvano.finance.gfcards.data.api.model.masterpass

import com.squareup.moshi.Json

data class MasterPassAgreementResponse(
    @Json(name = "agreementBase64Encoded") val agreementBase64Encoded: String?,
    @Json(name = "requestId") val requestId: String?
)
