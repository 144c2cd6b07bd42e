/*
 * Holds one bank entry from the swiftBankList JSON array, with Moshi mapping each key to a string
 * property of the same name.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers must handle absent keys, including a missing swiftCode.
 */
data class SwiftBankResponse(
    @Json(name = "bankName")
    val bankName: String? = null,
    @Json(name = "branchName")
    val branchName: String? = null,
    @Json(name = "bankAddress")
    val bankAddress: String? = null,
    @Json(name = "bankCity")
    val bankCity: String? = null,
    @Json(name = "bankCountry")
    val bankCountry: String? = null,
    @Json(name = "branchPostCode")
    val branchPostCode: String? = null,
    @Json(name = "swiftCode")
    val swiftCode: String? = null
)
