/*
 * Carries the recommended products for a basket together with the transaction id that came with
 * them.
 */
package com.dorvano.getirartisan.domain.model.dto

import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO

data class ArtisanRecommendationProductsDTO(
    val recommendationProducts: List<ArtisanProductBO>?,
    val transactionId: String?
)
