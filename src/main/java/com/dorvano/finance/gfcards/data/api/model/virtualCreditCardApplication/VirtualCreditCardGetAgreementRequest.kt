/*
 * Request body that carries only a nullable application number under applicationNo.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication

import com.squareup.moshi.Json

data class VirtualCreditCardGetAgreementRequest(
    @Json(name = "applicationNo")
    val applicationNo: String?
)
