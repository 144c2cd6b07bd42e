/*
 * Request body carrying one client authorization id under the JSON key clientAuthorizationId, null
 * unless passed.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool

import com.squareup.moshi.Json

data class InstructionExecutePaymentToolRequest(
    @Json(name = "clientAuthorizationId") val clientAuthorizationId: String? = null
)
