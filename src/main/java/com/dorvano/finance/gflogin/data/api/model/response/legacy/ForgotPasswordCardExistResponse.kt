/*
 * Moshi maps one JSON reply onto eight optional fields, each defaulting to null, so the class can
 * also be built with no arguments.
 */
package com.dorvano.finance.gflogin.data.api.model.response.legacy

import com.squareup.moshi.Json

/**
 * Callers must null-check every field, because a key the reply omits leaves its null default in
 * place.
 */
data class ForgotPasswordCardExistResponse(
    @Json(name = "newIdentity")
    val newIdentity: Boolean? = null,
    @Json(name = "shadowCardNumber")
    val shadowCardNumber: String? = null,
    @Json(name = "cardExist")
    val cardExist: Boolean? = null,
    @Json(name = "otpExpireSeconds")
    val otpExpireSeconds: Int? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "encryptionKey")
    val encryptionKey: String? = null,
    @Json(name = "callCenterPhoneNumber")
    val callCenterPhoneNumber: String? = null,
    @Json(name = "restrictedToken")
    val restrictedToken: String? = null
)
