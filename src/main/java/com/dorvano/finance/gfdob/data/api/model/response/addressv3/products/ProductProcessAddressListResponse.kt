/*
 * Wraps one address item and a restricted token read from a JSON reply.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.products

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json

/**
 * Both properties default to null, so Kotlin-aware Moshi leaves either one null when its key is
 * missing.
 */
@StabilityInferred(parameters = 0)
data class ProductProcessAddressListResponse(
    @Json(name = "addressItem")
    val addressItem: ProductProcessInitAddressItemResponse? = null,
    @Json(name = "restrictedToken")
    val restrictedToken: String? = null
)
