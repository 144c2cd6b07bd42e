/*
 * Moshi wrapper whose threeDotMenu key holds the ThreeDotMenuModel; a missing key leaves it null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.threedot

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThreeDotMenuResponse(
    @Json(name = "threeDotMenu") val threeDotMenu: ThreeDotMenuModel? = null
)
