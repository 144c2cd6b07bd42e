/*
 * Carries the SWIFT code and bank name that Moshi decodes from a code verification reply.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift

import com.squareup.moshi.Json

data class SwiftVerifyCodeResponse(
    @Json(name = "swiftCode")
    val swiftCode: String? = null,
    @Json(name = "bankName")
    val bankName: String? = null
)
