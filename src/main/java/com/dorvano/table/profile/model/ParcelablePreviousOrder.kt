/*
 * Mirrors a Profile.PreviousOrder as a Parcelable copy so it can be put in a Bundle or Intent,
 * with one method for each direction of conversion.
 */
package com.dorvano.table.profile.model

import android.os.Parcelable
import com.dorvano.table.model.Profile
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the constructor properties.
 */
@Parcelize
data class ParcelablePreviousOrder(
        val orderId: String,
        val restaurantId: String,
        val referenceRestaurantId: String,
        val referenceCuisineIds: List<String>,
        val restaurantName: String,
        val restaurantImageUrl: String,
        val promotion: String,
        val discount: Float,
        val orderNumber: String,
        val date: String,
        val isAvailable: Boolean
) : Parcelable {

    /**
     * Arguments are positional, so they must keep Profile.PreviousOrder's parameter order;
     * swapping two String fields would still compile but mix up their values.
     */
    fun toPreviousOrder() = Profile.PreviousOrder(
            orderId, restaurantId,
            referenceRestaurantId, referenceCuisineIds,
            restaurantName, restaurantImageUrl,
            promotion, discount, orderNumber,
            date, isAvailable)

    companion object {
        // Does the reverse of toPreviousOrder, with the same field order.
        fun fromPreviousOrder(order: Profile.PreviousOrder) = ParcelablePreviousOrder(
                order.orderId, order.restaurantId,
                order.referenceRestaurantId, order.referenceCuisineIds,
                order.restaurantName, order.restaurantImageUrl,
                order.promotion, order.discount, order.orderNumber, order.date,
                order.isAvailable)
    }
}
