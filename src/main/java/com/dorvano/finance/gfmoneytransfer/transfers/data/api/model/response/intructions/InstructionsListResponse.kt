/*
 * Groups instructions into waiting and eventuated lists of the same entry type, either list
 * nullable when absent.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions

import com.squareup.moshi.Json

data class InstructionsListResponse(
    @Json(name = "waitingInstructions") val waitingInstructions: List<InstructionsResponse>? = null,
    @Json(name = "eventuatedInstructions") val eventuatedInstructions: List<InstructionsResponse>? = null
)
