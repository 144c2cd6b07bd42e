/*
 * Request body for increasing a product in the basket: the product, tracing ids, address and
 * warehouse, age limit and feature flags.
 */
package com.dorvano.core.domain.model.basket.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, except the two deal flags, which default to false
 * and can never be null.
 */
data class IncreaseProductRequest(
    @SerializedName("actionTraceId")
    var actionTraceId: String? = null,
    @SerializedName("dpTrackId")
    var dpTrackId: String? = null,
    @SerializedName("isPromoBadgeEnabled")
    var isPromoBadgeEnabled: Boolean? = null,
    @SerializedName("permittedAge")
    var permittedAge: Int? = null,
    @SerializedName("product")
    var product: ProductRequest? = null,
    @SerializedName("warehouseId")
    var warehouseId: String? = null,
    @SerializedName("addressId")
    var addressId: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("isStarDealsEnabled")
    var isStarDealsEnabled: Boolean = false,
    @SerializedName("isMixAndMatchEnabled")
    var isMixAndMatchEnabled: Boolean = false
)
