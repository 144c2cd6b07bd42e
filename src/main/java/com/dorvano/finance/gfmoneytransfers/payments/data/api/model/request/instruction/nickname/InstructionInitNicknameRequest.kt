/*
 * Request body holding one instruction id, sent under the JSON key instructionId and null by
 * default.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.nickname

import com.squareup.moshi.Json

data class InstructionInitNicknameRequest(
    @Json(name = "instructionId")
    val instructionId: String? = null
)
