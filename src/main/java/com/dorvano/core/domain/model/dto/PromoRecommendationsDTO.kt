/*
 * Groups a promo recommendation title with its products; both may be null.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.MarketProductBO

data class PromoRecommendationsDTO(
    val title: String?,
    val products: List<MarketProductBO>?,
)
