/*
 * Moshi model pairing a nullable key and value item with a nullable integer vendor id.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.missingparts

import com.squareup.moshi.Json

data class MissingPartsAddAddressAssignCourierAndTvsResponse(
    @Json(name = "tvsItem")
    val tvsItem: MissingPartAddAddressTvsItem?,
    @Json(name = "vendorId")
    val vendorId: Int?
)
