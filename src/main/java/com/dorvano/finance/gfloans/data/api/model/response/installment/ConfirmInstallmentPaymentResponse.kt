/*
 * Moshi model for an installment payment confirmation: a title, the nested
 * LoanInstallmentTransactionDetailResponse read from key transactionDetail, an authorizationId and
 * a transaction-sign flag.
 */
package com.dorvano.finance.gfloans.data.api.model.response.installment

import com.squareup.moshi.Json

data class ConfirmInstallmentPaymentResponse(
    @Json(name = "title") val title: String? = null,
    @Json(name = "transactionDetail") val transactionDetailResponse: LoanInstallmentTransactionDetailResponse? = null,
    @Json(name = "authorizationId") val authorizationId: String? = null,
    @Json(name = "isTransactionSignActive") val isTransactionSignActive: Boolean? = null
)
