/*
 * Agreement text reply; showMasterpassAgreement is a nullable Boolean, so callers must decide how
 * null differs from false.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.squareup.moshi.Json

data class AgreementResponse(
    @Json(name = "agreement") val agreement: String?,
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "showMasterpassAgreement") val showMasterpassAgreement: Boolean?
)
