/*
 * Bundles one delivery option for a shop: a nullable integer type and selection flag, plus nested
 * objects for minimum basket, duration, fee, discount, schedule and disabled state; any of them
 * may be null.
 */
package com.dorvano.getirartisan.feature.artisansearch.data.model.response

data class ArtisanSearchShopDeliveryOption(
    val type:                  Int?,
    val isSelected:            Boolean?,
    val deliveryType:          ArtisanSearchShopDeliveryType?,
    val minBasketSize:         ArtisanSearchShopDeliveryMinBasketSize?,
    val estimatedDeliveryDuration: ArtisanSearchShopDeliveryDuration?,
    val deliveryFee:           ArtisanSearchShopDeliveryFee?,
    val discountAmount:        ArtisanSearchShopDiscount?,
    val scheduledDelivery:     ArtisanSearchScheduledDeliveryTime?,
    val deliveryDisabled:      ArtisanSearchDeliveryDisabled?
)
