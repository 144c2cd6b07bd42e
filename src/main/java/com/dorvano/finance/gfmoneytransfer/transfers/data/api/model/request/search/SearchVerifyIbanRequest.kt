/*
 * Pairs a nullable IBAN with a nullable isFromInstruction flag for JSON serialization.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.search

import com.squareup.moshi.Json

data class SearchVerifyIbanRequest(
    @param:Json(name = "iban") val iban: String? = null,
    @param:Json(name = "isFromInstruction") val isFromInstruction: Boolean? = null,
)
