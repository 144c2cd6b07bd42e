/*
 * Moshi maps the JSON swiftBankList array here; a missing key leaves it null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift

import com.squareup.moshi.Json

data class SwiftBankCodesResponse(
    @Json(name = "swiftBankList")
    val swiftBankList: List<SwiftBankResponse>? = null
)
