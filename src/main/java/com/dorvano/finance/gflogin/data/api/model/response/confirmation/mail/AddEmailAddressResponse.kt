/*
 * Reply to adding an email address: OTP id, email UUID and OTP lifetime in seconds.
 */
package com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail

import com.squareup.moshi.Json

data class AddEmailAddressResponse(
    @Json(name = "otpId")
    val otpId: String?,

    @Json(name = "emailUuid")
    val emailUuid: String?,

    @Json(name = "otpExpireSeconds")
    val otpExpireSeconds: Int?
)
