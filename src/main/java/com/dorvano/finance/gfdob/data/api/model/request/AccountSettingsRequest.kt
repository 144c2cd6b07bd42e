/*
 * Moshi-mapped body of three account setting flags; each defaults to false, so a no-argument
 * instance turns all three off.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class AccountSettingsRequest(
    @Json(name = "physicalCardRequested") val physicalCardRequested: Boolean = false,
    @Json(name = "internetShopping") val internetShopping: Boolean = false,
    @Json(name = "masterPassDataSharing") val masterPassDataSharing: Boolean = false,
)
