/*
 * Identifies a tracked product by a required shop id; the product, master product and shelf ids
 * are optional and default to null.
 */
package com.dorvano.local.features.promotion.domain.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ProductTrackingInfo(
    val shopId: String,
    val productId: String? = null,
    val masterProductId: Int? = null,
    val shelfId: String? = null
)
