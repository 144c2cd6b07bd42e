package com.dorvano.finance.gflogin.data.api.model.request.legacy

import com.dorvano.finance.gfcore.annotations.MoshiEncrypted
import com.squareup.moshi.Json

/**
 * 인증 정보 요청 모델
 */
data class SecurityInfoRequest(
    @Json(name = "identificationNumber")
    @MoshiEncrypted
    val identificationNumber: String,

    @Json(name = "phoneNumber")
    @MoshiEncrypted
    val phoneNumber: String,

    @Json(name = "flow")
    val flow: String,
)
