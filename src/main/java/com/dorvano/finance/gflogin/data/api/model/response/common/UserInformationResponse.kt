/*
 * Carries name, surname, phone number and identification number decoded by Moshi.
 */
package com.dorvano.finance.gflogin.data.api.model.response.common

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so the constructor needs no arguments.
 */
data class UserInformationResponse(
    @Json(name = "name")
    val name: String? = null,

    @Json(name = "surname")
    val surname: String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "identificationNumber")
    val identificationNumber: String? = null
)
