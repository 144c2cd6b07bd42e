/*
 * Wraps the addressList JSON array of address items; a missing key leaves the list null.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response.address

import com.squareup.moshi.Json

data class GFAddressListResponse(
    @Json(name = "addressList") val addressList: List<GFAddressItemResponse>? = null,
)
