/*
 * Holds nullable display data for one merchant card, mostly text and badges, with defaults so that
 * any field can be omitted.
 */
package com.dorvano.promotion.merchantList

data class MerchantCardUIModel (
    val id: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val ratingBadge: MerchantCardCommonBadge? = null,
    val sponsoredText: String? = null,
    val locationBadge: MerchantCardCommonBadge? = null,
    val deliveryBadges: List<MerchantCardCommonBadge> = emptyList(),
    val tags: List<MerchantTag>? = emptyList(),
    val isFavorite: Boolean? = false
)
