/*
 * Parcelable delivery details: title, description, extra text and two nested delivery-info
 * objects, all nullable but with no defaults, so every field must be passed.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalDeliveryInfoBO(
    val title: String?,
    val description: String?,
    val getirDeliveryInfo: GetirDeliveryInfo?,
    val restaurantDeliveryInfo: RestaurantDeliveryInfo?,
    val extraInfo: String?
) : Parcelable
