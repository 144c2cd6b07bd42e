/*
 * Holds decoded security details: a restricted token, OTP lifetime in seconds, phone numbers, card
 * data and an encryption key.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import com.squareup.moshi.Json

/**
 * The two flags default to false, and every other property defaults to null.
 */
data class SecurityInfoResponse(
    @Json(name = "restrictedToken") val restrictedToken: String? = null,
    @Json(name = "otpExpireSeconds") val otpExpireSeconds: Int? = null,
    @Json(name = "newIdentity") val newIdentity: Boolean = false,
    @Json(name = "callCenterPhoneNumber") val callCenterPhoneNumber: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "shadowCardNumber") val shadowCardNumber: String? = null,
    @Json(name = "encryptionKey") val encryptionKey: String? = null,
    @Json(name = "cardExist") val cardExist: Boolean = false
)
