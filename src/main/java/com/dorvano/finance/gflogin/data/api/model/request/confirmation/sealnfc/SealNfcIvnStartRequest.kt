package com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc

import com.squareup.moshi.Json

/**
 * SealNfc - IVN 시작 요청
 */
data class SealNfcIvnStartRequest(
    @Json(name = "settingTasks")
    val settingTasks: String?
)
