/*
 * Holds display-ready strings for one delivery option; every field may be null, and the dashboard
 * view hides each part whose value is absent.
 */
package com.dorvano.getirartisan.ui.customview.deliveryoptionview

import androidx.annotation.Keep

@Keep
data class GADeliveryOptionModel(
    val tinyIcon: String?,
    val icon: String?,
    val estimatedDeliveryDuration: String?,
    val minBasketSizeText: String?,
    val minBasketSizeValue: String?,
    val discountAmount: String?,
    val scheduledDelivery: String? = null,
    val isEnabled: Boolean? = true,
)
