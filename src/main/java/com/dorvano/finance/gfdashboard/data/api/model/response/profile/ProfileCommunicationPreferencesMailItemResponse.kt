/*
 * Moshi-mapped email contact for communication preferences, with a nullable flag marking whether
 * it is preferred.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class ProfileCommunicationPreferencesMailItemResponse(

    @Json(name = "email")
    val email: String?,

    @Json(name = "preferred")
    val preferred: Boolean?
)
