/*
 * Request body pairing an order id with its nested address item, both nullable.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.tracking.agtaddressupdate

import com.squareup.moshi.Json

data class TrackingAddressUpdateRequest(
    @Json(name = "orderId") val orderId: String?,
    @Json(name = "address") val address: TrackingAddressUpdateRequestAddressItem?,
)
