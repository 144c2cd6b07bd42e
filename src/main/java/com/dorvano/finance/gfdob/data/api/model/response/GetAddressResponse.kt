/*
 * Address lookup result: an optional address plus a nullable Boolean flag, both null when omitted.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class GetAddressResponse(
    @Json(name = "address") val address: AddressResponse? = null,
    @Json(name = "userHasGetirAddress") val userHasGetirAddress: Boolean? = null
)
