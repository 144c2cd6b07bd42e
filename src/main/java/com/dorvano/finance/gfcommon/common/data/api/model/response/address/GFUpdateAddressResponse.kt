/*
 * Wraps an updated address, using the request type GFSaveAddressRequest as the body's shape.
 */
package com.dorvano.finance.gfcommon.common.data.api.model.response.address

import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.squareup.moshi.Json

/**
 * Unlike the other address responses, address is non-null and has no default.
 */
data class GFUpdateAddressResponse(@Json(name = "address") val address: GFSaveAddressRequest)
