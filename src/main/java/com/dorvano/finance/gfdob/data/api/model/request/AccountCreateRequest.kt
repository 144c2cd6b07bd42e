/*
 * Moshi-mapped body for accountCreate that carries the news consent flag, name, surname and email,
 * all nullable.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class AccountCreateRequest(
    @Json(name = "acceptedToReceiveNews") val acceptedToReceiveNews: Boolean?,
    @Json(name = "name") val name: String?,
    @Json(name = "surname") val surname: String?,
    @Json(name = "email") val email: String?,
)
