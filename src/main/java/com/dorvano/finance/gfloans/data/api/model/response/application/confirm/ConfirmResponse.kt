/*
 * Carries the loan confirmation figures read from JSON by Moshi: amounts, term, account, insurance
 * details, currency, rates and the first payment date. Amounts arrive as Double, while both rates
 * and both dates stay as String.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.confirm

import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.squareup.moshi.Json

data class ConfirmResponse(
    @Json(name = "loanAmount")
    val loanAmount: Double? = null,

    @Json(name = "installmentAmount")
    val installmentAmount: Double? = null,

    @Json(name = "monthlyInterestRate")
    val monthlyInterestRate: String? = null,

    @Json(name = "dueAmount")
    val dueAmount: Double? = null,

    @Json(name = "loanAllocationFee")
    val loanAllocationFee: Double? = null,

    @Json(name = "term")
    val term: Int? = null,

    @Json(name = "account")
    val account: AccountDto? = null,

    @Json(name = "insuranceName")
    val insuranceName: String? = null,

    @Json(name = "insuranceCompanyName")
    val insuranceCompanyName: String? = null,

    @Json(name = "insurancePremiumAmount")
    val insurancePremiumAmount: Double? = null,

    @Json(name = "currency")
    val currency: String? = null,

    @Json(name = "annualCostRate")
    val annualCostRate: String? = null,

    @Json(name = "firstPaymentDate")
    val firstPaymentDate: String? = null,

    @Json(name = "netLoanAmount")
    val netLoanAmount: Double? = null,

    @Json(name = "formattedFirstPaymentDate")
    val formattedFirstPaymentDate: String? = null
)
