/*
 * Defines the JSON body for removing a restricted transaction. It carries identity-document
 * fields, NFC and authentication outcomes, a transaction ID and settingTasks, and Moshi serializes
 * each of them as a string.
 */
package com.dorvano.finance.gflogin.data.api.model.request.confirmation.restrictedtransaction

import com.squareup.moshi.Json

/**
 * Every property is nullable, and Moshi's default adapters leave null properties out of the JSON.
 * The identity key here is nationalIdentityNo, not the nationalIdentityNumber that the init
 * request sends.
 */
data class RestrictedTransactionRemoveRequest(

    @Json(name = "nationalIdentityNo")
    val nationalIdentityNo: String?,

    @Json(name = "activeAuthenticationResult")
    val activeAuthenticationResult: String?,

    @Json(name = "passiveAuthenticationResult")
    val passiveAuthenticationResult: String?,

    @Json(name = "transactionId")
    val transactionId: String?,

    @Json(name = "nfcResult")
    val nfcResult: String?,

    @Json(name = "nfcErrorMessage")
    val nfcErrorMessage: String?,

    @Json(name = "gender")
    val gender: String?,

    @Json(name = "identityValidityDate")
    val identityValidityDate: String?,

    @Json(name = "nationality")
    val nationality: String?,

    @Json(name = "birthDate")
    val birthDate: String?,

    @Json(name = "identitySerialNo")
    val identitySerialNo: String?,

    @Json(name = "firstName")
    val firstName: String?,

    @Json(name = "lastName")
    val lastName: String?,

    @Json(name = "settingTasks")
    val settingTasks: String?,

)
