/*
 * Request body with optional coordinates sent as lat and lon, plus a required flag for device NFC
 * support.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.request.address

import com.squareup.moshi.Json

data class GFGetAddressesRequest(
    @Json(name = "lat") val latitude: Double? = null,
    @Json(name = "lon") val longitude: Double? = null,
    @Json(name = "deviceNfcCapability") val isDeviceNfcSupported: Boolean
)
