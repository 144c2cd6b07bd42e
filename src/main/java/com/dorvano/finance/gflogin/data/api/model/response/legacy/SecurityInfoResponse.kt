/*
 * Models the security info reply: restricted token, OTP expiry, phone numbers, card details and an
 * encryption key.
 */
package com.dorvano.finance.gflogin.data.api.model.response.legacy

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * newIdentity and cardExist default to false and every other field to null, so the constructor can
 * be called with no arguments.
 */
@StabilityInferred(parameters = 1)
data class SecurityInfoResponse(
    @Json(name = "restrictedToken")
    val restrictedToken: String? = null,
    @Json(name = "otpExpireSeconds")
    val otpExpireSeconds: Int? = null,
    @Json(name = "newIdentity")
    val newIdentity: Boolean = false,
    @Json(name = "callCenterPhoneNumber")
    val callCenterPhoneNumber: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "cardExist")
    val cardExist: Boolean = false,
    @Json(name = "shadowCardNumber")
    val shadowCardNumber: String? = null,
    @Json(name = "encryptionKey")
    val encryptionKey: String? = null
)
