package com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc

import com.squareup.moshi.Json

/**
 * SealNfc - IVN 데이터 확인 요청
 */
data class SealNfcCheckIvnRequest(
    @Json(name = "transactionId")
    val transactionId: String?
)
