/*
 * Request body with district, city, getirAddressId and an address UUID, all nullable.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.request.address

import com.squareup.moshi.Json

data class UpdateCommunicationAddress(
    @Json(name = "district") val district: String?,
    @Json(name = "addressUuid") val uuid: String?,
    @Json(name = "getirAddressId") val getirAddressId: String?,
    @Json(name = "city") val city: String?
)
