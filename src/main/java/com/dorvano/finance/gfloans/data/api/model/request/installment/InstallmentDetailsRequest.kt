/*
 * Moshi request body for installment details; its JSON key is "fingerPrint", while
 * ConfirmInstallmentPaymentRequest uses "fingerprint".
 */
package com.dorvano.finance.gfloans.data.api.model.request.installment

import com.squareup.moshi.Json

data class InstallmentDetailsRequest(
    @Json(name = "creditOid") val creditOid: String? = null,
    @Json(name = "fingerPrint") val fingerPrint: String? = null
)
