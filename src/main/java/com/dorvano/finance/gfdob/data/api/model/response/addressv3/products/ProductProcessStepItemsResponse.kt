/*
 * Pairs a productId with the list of ProductProcessStepResponse entries it carries, in JSON order.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.products

import com.squareup.moshi.Json

data class ProductProcessStepItemsResponse(
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "stepList") val stepList: List<ProductProcessStepResponse>? = null,
)
