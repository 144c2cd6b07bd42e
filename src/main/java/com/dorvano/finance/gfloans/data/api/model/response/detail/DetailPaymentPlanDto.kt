/*
 * Holds a payment plan read from JSON: a header key plus two installment lists under separate
 * keys, each left null when its key is absent.
 */
package com.dorvano.finance.gfloans.data.api.model.response.detail

import com.dorvano.finance.gfloans.data.api.model.response.loan.InstallmentDetailDto
import com.squareup.moshi.Json

data class DetailPaymentPlanDto(
    @Json(name = "headerKey")
    val headerKey: String? = null,
    @Json(name = "detailPaymentPlan")
    val detailPaymentPlan: List<InstallmentDetailDto>? = null,
    @Json(name = "paymentPlanDetailDtoList")
    val paymentPlanDetailDtoList: List<InstallmentDetailDto>? = null
)
