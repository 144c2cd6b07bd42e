/*
 * Request body that sends the application number and the agreement id under their JSON keys; both
 * may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication

import com.squareup.moshi.Json

data class VirtualCreditCardApproveAgreementRequest(
    @Json(name = "applicationNo")
    val applicationNo: String?,
    @Json(name = "agreementId")
    val agreementId: String?,
)
