/*
 * Parcelable bundle that carries a list of food products together with the restaurant id, the
 * funnel origin and an optional ad tracking id.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only adTrackingId may be null, so the other three values must be supplied on construction.
 */
@Parcelize
data class HandleRestaurantMenuBO(
        val foodProducts: ArrayList<FoodProductBO>,
        val restaurantId: String,
        val funnelStartedFrom: String,
        val adTrackingId: String?,
) : Parcelable
