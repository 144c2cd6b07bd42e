package com.dorvano.finance.gflogin.data.api.model.request.legacy

import com.squareup.moshi.Json

/**
 * 비밀번호 토큰 요청 모델
 */
data class PasswordTokenRequest(
    @Json(name = "fingerprint")
    val fingerprint: String?,
)
