/*
 * Moshi request body carrying sender, receiver and reference details. The @Json annotations pin
 * each wire key, so renaming a Kotlin property leaves the JSON unchanged.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.swift

import com.squareup.moshi.Json

/**
 * All nine properties are nullable with null defaults, and Moshi by default leaves null values out
 * of the written JSON.
 */
data class SwiftProcessRequest(
    @Json(name = "senderAccountId")
    val senderAccountId: String? = null,

    @Json(name = "receiverAccountNo")
    val receiverAccountNo: String? = null,

    @Json(name = "receiverIban")
    val receiverIban: String? = null,

    @Json(name = "receiverSwiftCode")
    val receiverSwiftCode: String? = null,

    @Json(name = "receiverNameSurname")
    val receiverNameSurname: String? = null,

    @Json(name = "receiverAddress")
    val receiverAddress: String? = null,

    @Json(name = "referenceId")
    val referenceId: String? = null,

    @Json(name = "referenceType")
    val referenceType: String? = null,

    @Json(name = "selectedSenderAccountNumber")
    val selectedSenderAccountNumber: String? = null,
)
