/*
 * Carries the receiver and bank details that Moshi decodes from the JSON reply, including both a
 * masked and an unmasked receiver name and two flags.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.swift

import com.squareup.moshi.Json

/**
 * Each property becomes null when its key is absent, so showMyselfButton and useRegex can be true,
 * false or unset.
 */
data class SwiftInitResponse(
    @Json(name = "receiverIban")
    val receiverIban: String? = null,
    @Json(name = "receiverSwiftCode")
    val receiverSwiftCode: String? = null,
    @Json(name = "receiverBankName")
    val receiverBankName: String? = null,
    @Json(name = "receiverMaskedNameSurname")
    val receiverMaskedNameSurname: String? = null,
    @Json(name = "swiftCodeInfoMessage")
    val swiftCodeInfoMessage: String? = null,
    @Json(name = "unMaskedReceiverNameSurname")
    val unMaskedReceiverNameSurname: String? = null,
    @Json(name = "showMyselfButton")
    val showMyselfButton: Boolean? = null,
    @Json(name = "useRegex")
    val useRegex: Boolean? = null
)
