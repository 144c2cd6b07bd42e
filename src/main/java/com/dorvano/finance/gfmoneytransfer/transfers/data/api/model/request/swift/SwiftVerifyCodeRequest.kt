/*
 * Moshi request body that wraps a single optional swiftCode value.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift

import com.squareup.moshi.Json

data class SwiftVerifyCodeRequest(
    @Json(name = "swiftCode")
    val swiftCode: String? = null,
)
