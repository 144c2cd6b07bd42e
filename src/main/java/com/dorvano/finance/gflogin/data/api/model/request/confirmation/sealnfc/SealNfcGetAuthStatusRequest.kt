package com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc

import com.squareup.moshi.Json

/**
 * SealNfc - 인증 상태 조회 요청
 */
data class SealNfcGetAuthStatusRequest(
    @Json(name = "flowToken")
    val flowToken: String?,
    @Json(name = "settingTasks")
    val settingTasks: String?,
    @Json(name = "errorCode")
    val errorCode: String?
)
