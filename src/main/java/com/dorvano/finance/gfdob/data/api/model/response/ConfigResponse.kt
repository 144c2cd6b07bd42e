/*
 * Holds two optional agreements, the registration terms and conditions and the personal data
 * agreement, each an AgreementResponse that defaults to null.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class ConfigResponse(
    @Json(name = "registerTermsAndConditions") val registerTermsAndConditions: AgreementResponse? = null,
    @Json(name = "personalDataAgreement") val personalDataAgreement: AgreementResponse? = null
)
