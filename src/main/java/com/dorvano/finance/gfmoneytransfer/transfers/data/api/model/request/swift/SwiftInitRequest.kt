/*
 * Moshi request body whose five nullable properties map to JSON keys matching their Kotlin names.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so callers can set only the fields a call needs.
 */
data class SwiftInitRequest(
    @Json(name = "processType")
    val processType: String? = null,

    @Json(name = "iban")
    val iban: String? = null,

    @Json(name = "referenceId")
    val referenceId: String? = null,

    @Json(name = "referenceType")
    val referenceType: String? = null,

    @Json(name = "selectedSenderAccountNumber")
    val selectedSenderAccountNumber: String? = null,
)
