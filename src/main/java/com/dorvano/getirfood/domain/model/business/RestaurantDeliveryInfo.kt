/*
 * Parcelable pair of an optional icon string and description text.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantDeliveryInfo(
    val icon: String?,
    val description: String?
) : Parcelable
