/*
 * Carries one installment of a payment plan as decoded from JSON by Moshi.
 */
package com.dorvano.finance.gfloans.data.api.model.response

import com.squareup.moshi.Json

data class PaymentPlanDetailDto(
    @Json(name = "installmentNumber") val installmentNumber: String? = null,
    @Json(name = "installmentDate") val installmentDate: String? = null,
    @Json(name = "installmentAmount") val installmentAmount: Double? = null,
    @Json(name = "isPaid") val isPaid: Boolean? = null,
    @Json(name = "paymentDate") val paymentDate: String? = null,

    )
