/*
 * Moshi request model naming one instruction by its number, which defaults to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.instructions

import com.squareup.moshi.Json

data class InstructionsListDetailRequest(
    @Json(name = "instructionNo") val instructionNo: String? = null,
)
