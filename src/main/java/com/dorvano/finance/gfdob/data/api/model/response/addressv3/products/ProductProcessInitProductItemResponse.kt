/*
 * Moshi decodes one product entry of the process init payload into this class. Each @Json name
 * equals its property name.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.products

import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * All properties default to null, so keys missing from the JSON decode to null instead of failing.
 */
data class ProductProcessInitProductItemResponse(
    @Json(name = "addressRequired") val addressRequired: Boolean? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "infoModels") val infoModels: List<GenericInfoModelResponse>? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "selected") val selected: Boolean? = null,
    @Json(name = "title") val title: String? = null,
)
