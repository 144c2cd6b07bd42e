/*
 * Holds the server's reply to a phone-update validation call as a Moshi-mapped data class. Each
 * @Json name fixes the wire key, so renaming a Kotlin property does not change parsing.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * Every property is nullable with no default, so an absent key parses to null and callers must
 * check each value before use.
 */
@StabilityInferred(parameters = 1)
data class UpdatePhoneValidationResponse(
    @Json(name = "callCenterPhoneNumber")
    val callCenterPhoneNumber: String?,
    @Json(name = "cardExist")
    val cardExist: Boolean?,
    @Json(name = "cardPresent")
    val cardPresent: String?,
    @Json(name = "encryptionKey")
    val encryptionKey: String?,
    @Json(name = "mobileNumber")
    val mobileNumber: String?,
    @Json(name = "newIdentity")
    val newIdentity: Boolean?,
    @Json(name = "otpExpireSeconds")
    val otpExpireSeconds: Int?,
    @Json(name = "otpId")
    val otpId: String?,
    @Json(name = "shadowCardNumber")
    val shadowCardNumber: String?,
    @Json(name = "getirFinanceSessionToken")
    val getirFinanceSessionToken: String?,
)
