/*
 * Holds the server's reply to saving a loan application as Moshi decodes it: loan amounts, dates,
 * term, payment plan, insurance details, accounts and currencies. Each @Json name matches its
 * property name, so renaming a property in Kotlin leaves the JSON key unchanged.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.save

import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.dorvano.finance.gfloans.data.api.model.response.CurrencyDto
import com.dorvano.finance.gfloans.data.api.model.response.InsuranceDetailDto
import com.dorvano.finance.gfloans.data.api.model.response.loan.InstallmentDetailDto
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the reply decodes as
 * null, and callers must check each field before use. Dates stay as raw strings and amounts as
 * Double.
 */
data class SaveLoanApplicationResponse(
    @Json(name = "firstPaymentDate")
    val firstPaymentDate: String? = null,
    @Json(name = "maxPostponementDate")
    val maxPostponementDate: String? = null,
    @Json(name = "loanAmount")
    val loanAmount: Double? = null,
    @Json(name = "term")
    val term: Int? = null,
    @Json(name = "paymentPlanDetail")
    val paymentPlanDetail: List<InstallmentDetailDto>? = null,
    @Json(name = "insuranceDetail")
    val insuranceDetail: InsuranceDetailDto? = null,
    @Json(name = "accountList")
    val accountList: List<AccountDto>? = null,
    @Json(name = "minPostponementDate")
    val minPostponementDate: String? = null,
    @Json(name = "showMasakQuestions")
    val showMasakQuestions: Boolean? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "loanType")
    val loanType: String? = null,
    @Json(name = "formattedInterestRate")
    val formattedInterestRate: String? = null,
    @Json(name = "loanDueAmount")
    val loanDueAmount: Double? = null,
    @Json(name = "currencyList")
    val currencyList: List<CurrencyDto>? = null,
    @Json(name = "installmentAmount")
    val installmentAmount: Double? = null,
)
