/*
 * Same fields as the assign courier response, but a plain class without generated equals or copy.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.missingparts

import com.squareup.moshi.Json

class MissingPartsAddAddressPageThirdPartyOrderResponse(
    @Json(name = "tvsItem")
    val tvsItem: MissingPartAddAddressTvsItem?,
    @Json(name = "vendorId")
    val vendorId: Int?
)
