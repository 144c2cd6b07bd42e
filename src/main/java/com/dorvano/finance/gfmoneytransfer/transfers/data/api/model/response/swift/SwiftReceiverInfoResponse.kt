/*
 * Holds a SWIFT transfer receiver's bank and account details decoded from JSON by Moshi, with each
 * JSON key bound through its @Json name to the matching property.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, and the IBAN and holder name each come in plain
 * and masked forms side by side.
 */
data class SwiftReceiverInfoResponse(
    @Json(name = "swiftCode")
    val swiftCode: String? = null,
    @Json(name = "accountNo")
    val accountNo: String? = null,
    @Json(name = "iban")
    val iban: String? = null,
    @Json(name = "maskedIban")
    val maskedIban: String? = null,
    @Json(name = "bankName")
    val bankName: String? = null,
    @Json(name = "nameSurname")
    val nameSurname: String? = null,
    @Json(name = "maskedNameSurname")
    val maskedNameSurname: String? = null,
    @Json(name = "address")
    val address: String? = null
)
