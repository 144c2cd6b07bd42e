/*
 * Carries minimum basket and delivery fee texts, error details and display flags for a map
 * overlay.
 */
package com.dorvano.core.domain.model.business

/**
 * Strike amount and subscription badge are val, so only construction or copy sets them.
 */
data class MapOverlayBO(
    var minBasketTitle: String? = null,
    var minBasketAmount: String? = null,
    var deliveryFeeTitle: String? = null,
    var deliveryFeeAmount: String? = null,
    var isShowInfoIcon: Boolean = false,
    var infoButtonImageUrl: String? = null,
    val deliveryFeeStrikeAmount: String? = null,
    val deliverySubscriptionBadge: DeliverySubscriptionBadgeBO? = null,
    var errorText: String? = null,
    var errorCode: Int = 0,
    var shouldGetItemsOnTap: Boolean = false
)
