/*
 * Reply to starting a restricted transaction: a transaction id, a token, and identity details such
 * as serial number, birth date and customer number, decoded by Moshi.
 */
package com.dorvano.finance.gflogin.data.api.model.response.confirmation.restrictedtransaction

import com.squareup.moshi.Json

/**
 * Every field is nullable, and the dates stay unparsed strings.
 */
data class RestrictedTransactionInitResponse(
    @Json(name = "transactionId")
    val transactionId: String?,

    @Json(name = "token")
    val token: String?,

    @Json(name = "serialNo")
    val serialNo: String?,

    @Json(name = "birthDate")
    val birthDate: String?,

    @Json(name = "identityValidityDate")
    val identityValidityDate: String?,

    @Json(name = "newOldIdentity")
    val newOldIdentity: String?,

    @Json(name = "customerNumber")
    val customerNumber: String?
)
