/*
 * Holds one product's display data for the redirection view; every field is nullable and defaults
 * to null, so callers may set any subset by name.
 */
package com.dorvano.market.ui.customview.getirmarketredirection.model

import com.dorvano.core.domain.model.business.MarketAdInfoBO

/**
 * Prices are stored as preformatted strings, so this class does no number formatting.
 */
data class RedirectionProduct(
    val id: String? = null,
    val name: String? = null,
    val shortName: String? = null,
    val priceText: String? = null,
    val struckPriceText: String? = null,
    val shortDescription: String? = null,
    val imageUrl: String? = null,
    val unitPriceText: String? = null,
    val badgeInfoListingBadge: String? = null,
    val adInfo: MarketAdInfoBO? = null,
)
