/*
 * Holds the loan detail payload that Moshi reads from JSON, binding each property to its @Json
 * key. Every field is nullable with a null default, so a missing key leaves that property null
 * instead of failing the parse.
 */
package com.dorvano.finance.gfloans.data.api.model.response.detail

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfloans.data.api.model.response.loan.LoanInstallmentDto
import com.squareup.moshi.Json

/**
 * Paid and unpaid installments share one plan type, and creditOid holds a single id while
 * creditOidList holds several.
 */
data class LoanDetailsResponse(
    @Json(name = "loanDetails") val loanDetails: DetailModelDto? = null,
    @Json(name = "loanInstallment") val loanInstallment: LoanInstallmentDto? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "bannerIconLink") val bannerIconLink: String? = null,
    @Json(name = "creditOid") val creditOid: String? = null,
    @Json(name = "unpaidInstallmentList") val unpaidInstallmentList: DetailPaymentPlanDto? = null,
    @Json(name = "paidInstallmentList") val paidInstallmentList: DetailPaymentPlanDto? = null,
    @Json(name = "additionalInfoArea") val additionalInfoArea: List<InformationDto>? = null,
    @Json(name = "communicationArea") val communicationArea: GenericInfoModelResponse? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "creditOidList") val creditOidList: List<String>? = null
)
