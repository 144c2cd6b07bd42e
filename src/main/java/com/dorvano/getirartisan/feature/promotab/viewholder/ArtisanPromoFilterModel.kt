/*
 * Holds one promo filter's title, selection flag, icon URL and promo count.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

data class ArtisanPromoFilterModel(
    val title: String,
    val isSelected: Boolean,
    val imageUrl: String,
    val promoCount: Int
)
