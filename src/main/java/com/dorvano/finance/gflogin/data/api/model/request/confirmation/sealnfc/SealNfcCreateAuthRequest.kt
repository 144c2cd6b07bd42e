package com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc

import com.squareup.moshi.Json

/**
 * SealNfc - 인증 생성 요청
 */
data class SealNfcCreateAuthRequest(
    @Json(name = "fingerprint")
    val fingerprint: String?,
    @Json(name = "settingTasks")
    val settingTasks: String?
)
