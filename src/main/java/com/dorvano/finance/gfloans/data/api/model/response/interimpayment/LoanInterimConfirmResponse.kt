/*
 * Models the JSON reply to an interim payment confirmation, which Moshi maps through @Json names
 * that match each key exactly.
 */
package com.dorvano.finance.gfloans.data.api.model.response.interimpayment

import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.dorvano.finance.gfloans.data.api.model.response.installment.AmountDto
import com.dorvano.finance.gfloans.data.api.model.response.installment.KeyValueResponse
import com.squareup.moshi.Json

/**
 * All fields are nullable with null defaults, so a missing key yields null rather than a parse
 * error. amountToBePaid and newInstallmentAmount come both as Double values and as formatted
 * strings.
 */
data class LoanInterimConfirmResponse(
    @Json(name = "amountToBePaid") val amountToBePaid: Double? = null,
    @Json(name = "selectedAccount") val selectedAccount: AccountDto? = null,
    @Json(name = "newInstallmentAmount") val newInstallmentAmount: Double? = null,
    @Json(name = "interimDiscountAmount") val interimDiscountAmount: Double? = null,
    @Json(name = "newFirstPaymentDate") val newFirstPaymentDate: String? = null,
    @Json(name = "formattedAmountToBePaid") val formattedAmountToBePaid: String? = null,
    @Json(name = "formattedNewInstallmentAmount") val formattedNewInstallmentAmount: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "infoText") val infoText: String? = null,
    @Json(name = "kmhAmount") val kmhAmount: KeyValueResponse<AmountDto>? = null
)
