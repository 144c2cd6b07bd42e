/*
 * JSON body for push token registration, in which every property is nullable and Moshi writes it
 * under the key named in its Json annotation.
 */
package com.dorvano.finance.gfnotification.impl.data.api.request

import com.squareup.moshi.Json

data class PNRegisterRequest(
    @Json(name = "getirClientId") val getirClientId: String?,
    @Json(name = "getirDeviceId") val getirDeviceId: String?,
    @Json(name = "deviceId") val deviceId: String?,
    @Json(name = "publicKey") val publicKey: String?,
    @Json(name = "pushToken") val pushToken: String?
)
