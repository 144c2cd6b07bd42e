/*
 * Pairs a nullable restaurant delivery type with an autoSelect flag, and can be passed as a
 * Parcelable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryOptionsBO(
    val restaurantDeliveryType: RestaurantDeliveryTypeBO?,
    val autoSelect: Boolean
) : Parcelable
