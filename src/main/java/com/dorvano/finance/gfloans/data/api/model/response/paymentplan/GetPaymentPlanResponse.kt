/*
 * Holds a loan's decoded payment plan reply. Moshi maps each JSON key named in @Json onto a
 * nullable property. The paid and unpaid installments share the DetailPaymentPlanDto shape, and
 * extra info items are kept as a list of InformationDto.
 */
package com.dorvano.finance.gfloans.data.api.model.response.paymentplan

import com.dorvano.finance.gfloans.data.api.model.response.detail.DetailPaymentPlanDto
import com.dorvano.finance.gfloans.data.api.model.response.detail.InformationDto
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so a key missing from the JSON leaves null instead of failing.
 * The dates and term stay raw strings, and preformatted date strings come alongside them.
 */
data class GetPaymentPlanResponse(
    @Json(name = "loanApplicationDate")
    val loanApplicationDate: String? = null,
    @Json(name = "loanFinishDate")
    val loanFinishDate: String? = null,
    @Json(name = "term")
    val term: String? = null,
    @Json(name = "loanAmount")
    val loanAmount: Double? = null,
    @Json(name = "currencySymbol")
    val currencySymbol: String? = null,
    @Json(name = "formattedLoanApplicationDate")
    val formattedLoanApplicationDate: String? = null,
    @Json(name = "formattedLoanFinishedDate")
    val formattedLoanFinishedDate: String? = null,
    @Json(name = "unpaidInstallmentList")
    val unpaidInstallmentList: DetailPaymentPlanDto? = null,
    @Json(name = "paidInstallmentList")
    val paidInstallmentList: DetailPaymentPlanDto? = null,
    @Json(name = "additionalInfoArea")
    val additionalInfoArea: List<InformationDto>? = null
)
