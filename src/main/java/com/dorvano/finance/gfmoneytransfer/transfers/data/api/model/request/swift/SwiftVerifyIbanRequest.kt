/*
 * Moshi request body that wraps a single optional iban value.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift

import com.squareup.moshi.Json

data class SwiftVerifyIbanRequest(
    @Json(name = "iban")
    val iban: String? = null,
)
