package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * Recursive payment type response model
 */
data class PaymentTypeResponse(
    @Json(name = "code") val code: String? = null,
    @Json(name = "explanation") val explanation: String? = null,
    @Json(name = "orderNo") val orderNo: String? = null,
    @Json(name = "infoText1") val infoText1: String? = null,
    @Json(name = "infoText2") val infoText2: String? = null,
    @Json(name = "isShowExplanation") val isShowExplanation: Boolean? = null,
    @Json(name = "isUserExplanationRequired") val isUserExplanationRequired: Boolean? = null,
    @Json(name = "subTypes") val subTypes: List<PaymentTypeResponse>? = null
)
