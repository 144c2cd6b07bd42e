/*
 * Models the IBAN verification reply Moshi decodes: bank name, masked and unmasked holder names,
 * and a display flag.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift

import com.squareup.moshi.Json

/**
 * showMyselfButton is a nullable Boolean, so a null value stays distinct from false.
 */
data class SwiftVerifyIbanResponse(
    @Json(name = "bankName")
    val bankName: String? = null,
    @Json(name = "maskedNameSurname")
    val maskedNameSurname: String? = null,
    @Json(name = "unmaskedNameSurname")
    val unmaskedNameSurname: String? = null,
    @Json(name = "showMyselfButton")
    val showMyselfButton: Boolean? = null
)
