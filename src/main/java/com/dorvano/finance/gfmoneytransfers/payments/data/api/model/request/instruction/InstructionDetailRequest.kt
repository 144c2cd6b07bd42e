/*
 * Request body naming one instruction by id, with the id left null when the caller omits it.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction

import com.squareup.moshi.Json

data class InstructionDetailRequest(
    @Json(name = "instructionId")
    val instructionId: String? = null
)
