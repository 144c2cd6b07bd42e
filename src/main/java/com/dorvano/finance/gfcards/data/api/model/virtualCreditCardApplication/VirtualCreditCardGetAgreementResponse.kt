/*
 * Holds one agreement document returned by the server, which Moshi decodes using the JSON key
 * named in each @Json annotation.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication

import com.squareup.moshi.Json

/**
 * Every property is nullable with no default, so a missing or null JSON key decodes to null.
 */
data class VirtualCreditCardGetAgreementResponse(
    @Json(name = "order") val order: Int?,
    @Json(name = "agreementId") val agreementId: String?,
    @Json(name = "documentType") val documentType: String?,
    @Json(name = "documentContent") val documentContent: String?,
    @Json(name = "applied") val applied: Boolean?
)
