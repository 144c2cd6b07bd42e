/*
 * Holds one instruction's detail as Moshi maps it, each property bound by its @Json name; every
 * property is nullable with a null default, so a key missing from the JSON can leave it null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.intructions

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.KeyValueResponse
import com.squareup.moshi.Json

data class InstructionsListDetailResponse(
    @Json(name = "amount") val amount: AmountResponse? = null,
    @Json(name = "receiverNameSurname") val receiverNameSurname: String? = null,
    @Json(name = "explanation") val explanation: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "lottieName") val lottieName: String? = null,
    @Json(name = "instructionProgress") val instructionProgress: String? = null,
    @Json(name = "transactionDate") val transactionDate: String? = null,
    @Json(name = "transactionDetails") val transactionDetails: List<KeyValueResponse<String>>? = null,
    @Json(name = "instructionNo") val instructionNo: String? = null,
)
