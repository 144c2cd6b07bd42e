/*
 * Request body holding one nickname string, which stays null unless a value is passed.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.nickname

import com.squareup.moshi.Json

data class InstructionExecuteNicknameRequest(
    @Json(name = "nickName")
    val nickname: String? = null
)
