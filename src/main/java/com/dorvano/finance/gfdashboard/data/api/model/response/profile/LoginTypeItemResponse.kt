/*
 * Moshi model of one login-type entry, holding lt plus expirable and selected flags, all nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile

import com.squareup.moshi.Json

data class LoginTypeItemResponse(
    @Json(name = "lt") val lt: Int?,
    @Json(name = "expirable") val expirable: Boolean?,
    @Json(name = "selected") val selected: Boolean?
)
