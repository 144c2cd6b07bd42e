/*
 * Badge details for a product; every field defaults to null, so an instance built with no
 * arguments is valid.
 */
package com.dorvano.market.feature.promoverse.model

data class PromoBadgeInfo(
    val badgeId: String? = null,
    val listingBadge: String? = null,
    val promoId: String? = null,
    val isP3Enabled: Boolean? = null,
    val promoMechanicFeature: Int? = null
)
