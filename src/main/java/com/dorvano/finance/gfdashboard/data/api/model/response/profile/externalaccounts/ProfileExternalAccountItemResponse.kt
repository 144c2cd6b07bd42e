/*
 * Holds one external account entry as Moshi reads it from JSON; every field is nullable, so an
 * absent key gives null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.profile.externalaccounts

import com.squareup.moshi.Json

data class ProfileExternalAccountItemResponse(
    @Json(name = "domainId") val domainId: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "active") val active: Boolean?
)
