/*
 * Request body carrying one required device id under the JSON key deviceId.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.request

import com.squareup.moshi.Json

data class UnlinkDeviceRequest(@Json(name = "deviceId") val deviceId: String)
