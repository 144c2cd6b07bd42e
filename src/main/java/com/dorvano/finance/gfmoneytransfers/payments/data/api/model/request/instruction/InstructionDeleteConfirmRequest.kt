/*
 * Request body holding one instruction id, which Moshi writes under the JSON key instructionId and
 * which stays null unless passed.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction

import com.squareup.moshi.Json

data class InstructionDeleteConfirmRequest(
    @Json(name = "instructionId")
    val instructionId: String? = null
)
