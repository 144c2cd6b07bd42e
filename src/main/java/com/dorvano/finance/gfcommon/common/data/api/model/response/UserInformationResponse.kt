package com.dorvano.finance.gfcommon.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * User information response model that represents the user information API response.
 * This model contains the user's personal information returned from the API.
 */
data class UserInformationResponse(
    @Json(name = "name") val name: String? = null,
    @Json(name = "surname") val surname: String? = null,
    @Json(name = "identificationNumber") val identificationNumber: String? = null,
    @Json(name = "birthDate") val birthDate: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "emailAddress") val email: String? = null,
    @Json(name = "mobilePhoneNumber") val mobilePhoneNumber: String? = null
)
