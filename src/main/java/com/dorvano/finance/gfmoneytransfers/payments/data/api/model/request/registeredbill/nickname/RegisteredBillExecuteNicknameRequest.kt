/*
 * Request body carrying a new nickname; Moshi reads and writes it under the JSON key "nickName".
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname

import com.squareup.moshi.Json

data class RegisteredBillExecuteNicknameRequest(
    @Json(name = "nickName")
    val nickname: String? = null,
)
