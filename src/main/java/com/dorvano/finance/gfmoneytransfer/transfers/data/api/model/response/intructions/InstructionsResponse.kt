/*
 * One instruction's list entry, with nullable String fields bound by their @Json names and
 * defaulting to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions

import com.squareup.moshi.Json

data class InstructionsResponse(
    @Json(name = "receiverNameSurname") val receiverNameSurname: String? = null,
    @Json(name = "receiverBankName") val receiverBankName: String? = null,
    @Json(name = "formattedAmount") val formattedAmount: String? = null,
    @Json(name = "transactionDate") val transactionDate: String? = null,
    @Json(name = "instructionNo") val instructionNo: String? = null,
    @Json(name = "instructionProgress") val instructionProgress: String? = null,
    @Json(name = "progressExplanation") val progressExplanation: String? = null
)
