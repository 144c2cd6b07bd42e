/*
 * Carries an agreement request body with a generated Moshi adapter: identifiers, a fingerprint, an
 * optional address, an authorization id and a sign-service flag.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first four parameters have no default, so each caller must pass them, even as null. Only
 * authorizationId and isSignServiceActive may be left out.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class CCAAgreementRequest(
    @Json(name = "addressInfo") val addressInfo: CCAAgreementAddressInfo?,
    @Json(name = "applicationNo") val applicationNo: String?,
    @Json(name = "agreementId") val agreementId: String?,
    @Json(name = "fingerprint") val fingerprint: String?,
    @Json(name = "authorizationId") val authorizationId: String? = null,
    @Json(name = "isSignServiceActive") val isSignServiceActive: Boolean? = null
)
