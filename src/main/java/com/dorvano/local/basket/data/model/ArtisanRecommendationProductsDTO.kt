/*
 * Holds the recommended products and transaction id, and either may be null.
 */
package com.dorvano.local.basket.data.model

import com.dorvano.local.common.model.product.ArtisanProductBO

data class ArtisanRecommendationProductsDTO(
    val recommendationProducts: List<ArtisanProductBO>?,
    val transactionId: String?
)
