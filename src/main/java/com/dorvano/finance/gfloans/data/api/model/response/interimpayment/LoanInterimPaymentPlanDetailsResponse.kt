/*
 * Moshi reads a loan's interim payment plan from JSON into this class: term, amount, monthly
 * payment and interest rate, each in raw and formatted string form, plus currency and the paid and
 * unpaid plan details.
 */
package com.dorvano.finance.gfloans.data.api.model.response.interimpayment

import com.dorvano.finance.gfloans.data.api.model.response.detail.DetailPaymentPlanDto
import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so a missing or null key yields null. Each
 * plan-detail field holds one DetailPaymentPlanDto, not a list.
 */
public data class LoanInterimPaymentPlanDetailsResponse(
    @Json(name = "term") val term: Int? = null,
    @Json(name = "loanAmount") val loanAmount: String? = null,
    @Json(name = "monthlyAmount") val monthlyAmount: String? = null,
    @Json(name = "interestRate") val interestRate: String? = null,
    @Json(name = "unpaidPaymentPlanDetailList") val unpaidPaymentPlanDetailList: DetailPaymentPlanDto? = null,
    @Json(name = "paidPaymentPlanDetailList") val paidPaymentPlanDetailList: DetailPaymentPlanDto? = null,
    @Json(name = "formattedLoanAmount") val formattedLoanAmount: String? = null,
    @Json(name = "formattedMonthlyAmount") val formattedMonthlyAmount: String? = null,
    @Json(name = "formattedInterestRate") val formattedInterestRate: String? = null,
    @Json(name = "currency") val currency: String? = null
)
