/*
 * Holds the reply to a send-code request: a restricted token, an expiry in seconds and a phone
 * number, each nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.agtaddressupdate

import com.squareup.moshi.Json

data class TrackingAddressUpdateSendCodeResponse(
    @Json(name = "restrictedToken") val restrictedToken: String?,
    @Json(name = "otpExpireSeconds") val otpExpireSeconds: Int?,
    @Json(name = "phoneNumber") val phoneNumber: String?
)
