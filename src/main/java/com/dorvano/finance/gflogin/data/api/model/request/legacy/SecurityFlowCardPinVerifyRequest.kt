package com.dorvano.finance.gflogin.data.api.model.request.legacy

import com.squareup.moshi.Json

/**
 * 카드 PIN 번호 검증 요청
 */
data class SecurityFlowCardPinVerifyRequest(
    @Json(name = "encryptedPin")
    val encryptedPin: String? = null,

    @Json(name = "shadowCardNumber")
    val shadowCardNumber: String? = null,

    @Json(name = "date")
    val date: String? = null,
)
