/*
 * Holds a product id, an address id and a video-call flag that Moshi maps to same-named JSON keys,
 * all nullable.
 */
package com.dorvano.finance.gfdob.data.api.model.request.addressv3.products

import com.squareup.moshi.Json

data class ProductProcessCompleteRequest(
    @Json(name = "productId")
    val productId: String?,
    @Json(name = "addressId")
    val addressId: String?,
    @Json(name = "continueWithVideoCall")
    val continueWithVideoCall: Boolean?
)
