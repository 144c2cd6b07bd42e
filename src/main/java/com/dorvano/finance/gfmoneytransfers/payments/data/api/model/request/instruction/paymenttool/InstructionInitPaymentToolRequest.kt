/*
 * Request body holding one instruction id under the JSON key instructionId, which stays null when
 * omitted.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool

import com.squareup.moshi.Json

data class InstructionInitPaymentToolRequest(
    @Json(name = "instructionId")
    val instructionId: String? = null
)
