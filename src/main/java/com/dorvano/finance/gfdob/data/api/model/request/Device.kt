/*
 * Request model describing the client device for Moshi JSON mapping, where every field is nullable
 * and defaults to null. The companion factory sets every field, taking only deviceId from its
 * caller.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class Device(
        @Json(name = "deviceType") val deviceType: String? = null,
        @Json(name = "idfa") val idfa: String? = null,
        @Json(name = "language") val language: String? = null,
        @Json(name = "model") val model: String? = null,
        @Json(name = "sdk") val sdk: String? = null,
        @Json(name = "buildNumber") val buildNumber: Int? = null,
        @Json(name = "deviceId") val deviceId: String? = null,
        @Json(name = "version") val version: String? = null,
        @Json(name = "manufacturer") val manufacturer: String? = null,
        @Json(name = "ntfId") val ntfId: String? = null
) {
    companion object {
        /**
         * Returns a Device that takes only deviceId from the caller, and it may be null. The other
         * fields are constants rather than values read at runtime, so model is always "Samsung"
         * and buildNumber is always 2537.
         */
        fun createDefault(deviceId: String?): Device {
            return Device(
                    deviceType = "Android",
                    idfa = "00000000-0000-0000-0000-000000000000",
                    language = "en",
                    model = "Samsung",
                    sdk = "16.0.3",
                    buildNumber = 2537,
                    deviceId = deviceId,
                    version = "2.15.3",
                    manufacturer = "android",
                    ntfId = ""
            )
        }
    }
}
