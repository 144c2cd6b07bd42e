/*
 * Moshi model of customer contact details; every field is nullable but none declares a default, so
 * Kotlin callers must pass all four.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class CustomerInformation(
    @Json(name = "name") val name: String?,
    @Json(name = "surname") val surname: String?,
    @Json(name = "emailAddress") val emailAddress: String?,
    @Json(name = "mobilePhoneNumber") val mobilePhoneNumber: String?
)
