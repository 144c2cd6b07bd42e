/*
 * Holds an installment details payload decoded with Moshi, with loan and installment amounts as
 * Double, the paid-installment count, status and dates as strings, account and currency lists, a
 * deeplink and two Boolean flags. Every property is nullable and defaults to null, so callers must
 * handle any field being absent.
 */
package com.dorvano.finance.gfloans.data.api.model.response.installment

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.dorvano.finance.gfloans.data.api.model.response.CurrencyDto
import com.squareup.moshi.Json

data class InstallmentDetailsResponse(
    @Json(name = "remainingLoanAmount") val remainingLoanAmount: Double? = null,
    @Json(name = "loanAmount") val loanAmount: Double? = null,
    @Json(name = "amountToBePaid") val amountToBePaid: Double? = null,
    @Json(name = "numberOfPaidTotalInstallments") val numberOfPaidTotalInstallments: String? = null,
    @Json(name = "dueDate") val dueDate: String? = null,
    @Json(name = "installmentAmount") val installmentAmount: Double? = null,
    @Json(name = "earlyPaymentDiscount") val earlyPaymentDiscount: Double? = null,
    @Json(name = "latePaymentInterestAmount") val latePaymentInterestAmount: Double? = null,
    @Json(name = "installmentStatus") val installmentStatus: String? = null,
    @Json(name = "accountList") val accountList: List<AccountDto>? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "creditOid") val creditOid: String? = null,
    @Json(name = "formattedDueDate") val formattedDueDate: String? = null,
    @Json(name = "currencyList") val currencyList: List<CurrencyDto>? = null,
    @Json(name = "showInterimPaymentButton") val showInterimPaymentButton: Boolean? = null,
    @Json(name = "isTransactionSignActive") val isTransactionSignActive: Boolean? = null
)
