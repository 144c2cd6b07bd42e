/*
 * Describes the JSON body of the loan closure details call as a Moshi-mapped data class, with
 * nested account, currency, deeplink and info text objects. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves null rather than failing the parse,
 * and callers must handle null for each field.
 */
package com.dorvano.finance.gfloans.data.api.model.response.closure

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.dorvano.finance.gfloans.data.api.model.response.CurrencyDto
import com.squareup.moshi.Json

data class GetLoanClosureDetailsResponse(
    @Json(name = "remainingTotalInstallmentAmount") val remainingTotalInstallmentAmount: Double? = null,
    @Json(name = "loanClosureAmount") val loanClosureAmount: Double? = null,
    @Json(name = "loanAmount") val loanAmount: Double? = null,
    @Json(name = "numberOfPaidTotalInstallments") val numberOfPaidTotalInstallments: String? = null,
    @Json(name = "earlyPaymentDiscount") val earlyPaymentDiscount: Double? = null,
    @Json(name = "closureStatus") val closureStatus: String? = null,
    @Json(name = "premiumRefundAmount") val premiumRefundAmount: Double? = null,
    @Json(name = "interestAndTaxAmount") val interestAndTaxAmount: Double? = null,
    @Json(name = "isInsured") val isInsured: Boolean? = null,
    @Json(name = "accountList") val accountList: List<AccountDto>? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "loanAllocationFee") val loanAllocationFee: Double? = null,
    @Json(name = "insuranceCancellationQuestion") val insuranceCancellationQuestion: Boolean? = null,
    @Json(name = "backDownRequestDay") val backDownRequestDay: String? = null,
    @Json(name = "isBalanceSufficient") val isBalanceSufficient: Boolean? = null,
    @Json(name = "loanNetClosureAmount") val loanNetClosureAmount: Double? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "creditOid") val creditOid: String? = null,
    @Json(name = "currencyList") val currencyList: List<CurrencyDto>? = null,
    @Json(name = "accountSelectionInfo") val accountSelectionInfo: String? = null,
    @Json(name = "infoTextDto") val infoTextDto: InfoTextDto? = null,
    @Json(name = "pageTitle") val pageTitle: String? = null
)
