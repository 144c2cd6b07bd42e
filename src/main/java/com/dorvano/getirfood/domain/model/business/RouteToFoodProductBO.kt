/*
 * Immutable Parcelable value carrying the nullable restaurant, product, funnel, delivery-type and
 * ad-tracking fields passed together when routing to a food product.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteToFoodProductBO(
    val restaurantId: String?,
    val productId: String?,
    val funnelStartedFrom: String?,
    val deliveryType: Int?,
    val adTrackingId: String?
) : Parcelable
