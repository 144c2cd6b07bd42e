/*
 * Moshi request body confirming an installment payment for a credit and account; installmentNumber
 * goes out as a string, and every field defaults to null.
 */
package com.dorvano.finance.gfloans.data.api.model.request.installment

import com.squareup.moshi.Json

data class ConfirmInstallmentPaymentRequest(
    @Json(name = "creditOid") val creditOid: String? = null,
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "installmentNumber") val installmentNumber: String? = null,
    @Json(name = "fingerprint") val fingerprint: String? = null
)
