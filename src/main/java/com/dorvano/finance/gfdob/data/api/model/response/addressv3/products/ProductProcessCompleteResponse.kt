/*
 * Carries the JSON reply after a product process completes: a deeplink, the updated address item
 * and a restricted token.
 */
package com.dorvano.finance.gfdob.data.api.model.response.addressv3.products

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Only restrictedToken has a null default. Deeplink and updatedAddressItem are nullable without
 * defaults, so each can still be null.
 */
@StabilityInferred(parameters = 0)
data class ProductProcessCompleteResponse(
    @Json(name = "deeplink")
    val deeplink: Deeplink?,
    @Json(name = "updatedAddressItem")
    val updatedAddressItem: ProductProcessInitAddressResponse?,
    @Json(name = "restrictedToken")
    val restrictedToken: String? = null
)
