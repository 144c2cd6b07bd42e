/*
 * Parcelable identifiers for a restaurant menu request; all fields are nullable but must be passed
 * explicitly.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantMenuRequestModel(
    val restaurantId: String?,
    val restaurantSlug: String?,
    val adTrackingId: String?,
    val terminalNo: String?
) : Parcelable
