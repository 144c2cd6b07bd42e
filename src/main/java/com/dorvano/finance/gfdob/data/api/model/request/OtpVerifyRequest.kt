/*
 * Moshi request body for OTP verification: the OTP value is required, while the device, client and
 * push identifiers and the public key may be null.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class OtpVerifyRequest(

    @Json(name = "otpValue")
    val otpValue: String,

    @Json(name = "deviceId")
    val deviceId: String?,

    @Json(name = "getirDeviceId")
    val getirDeviceId: String?,

    @Json(name = "getirClientId")
    val getirClientId: String?,

    @Json(name = "pushToken")
    val pushToken: String?,

    @Json(name = "publicKey")
    val publicKey: String?
)
