/*
 * Holds a drawer's button text and step list, parsed by Moshi; either may be null.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.products

import com.squareup.moshi.Json

data class ProductProcessInitDrawerItemResponse(
    @Json(name = "buttonText") val buttonText: String? = null,
    @Json(name = "stepItems") val stepItems: List<ProductProcessStepItemsResponse>? = null
)
