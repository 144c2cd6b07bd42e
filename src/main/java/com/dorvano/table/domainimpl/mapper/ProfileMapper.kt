/*
 * Converts a profile API response into the domain Profile, turning nullable network fields into
 * required values. mapProfile unwraps the response data and passes its two lists to
 * mapPopularRestaurants and mapPreviousOrders, which in turn use getFirstPromotionValue and the
 * shared date formatter. Optional text and lists fall back to empty values and a missing order
 * count to 0. Required fields go through requireNotNull, so one missing required field in any
 * nested entry makes the whole mapping throw IllegalArgumentException.
 */
package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.ProfileOrderData
import com.dorvano.table.api.model.ProfilePopularRestaurantData
import com.dorvano.table.api.model.ProfileResponse
import com.dorvano.table.model.Profile
import com.dorvano.table.util.mapDateWithFormat
import javax.inject.Inject

class ProfileMapper @Inject constructor() {
    fun mapProfile(response: ProfileResponse): Profile {
        // A response without data fails here rather than yielding an empty profile.
        val data = requireNotNull(response.data)
        return Profile(
            data.name.orEmpty(),
            data.totalOrderCount ?: 0,
            mapPopularRestaurants(data.popularRestaurants),
            mapPreviousOrders(data.orders)
        )
    }

    fun mapPopularRestaurants(responseRestaurants: List<ProfilePopularRestaurantData>?): List<Profile.PopularRestaurant> {
        // A null list maps to an empty list, as an empty input list also does through map.
        if (responseRestaurants == null) {
            return emptyList()
        }
        return responseRestaurants.map { popularRestaurantData ->
            Profile.PopularRestaurant(
                requireNotNull(popularRestaurantData.restaurantId),
                requireNotNull(popularRestaurantData.restaurantReferenceId),
                popularRestaurantData.cuisineReferenceIds.orEmpty(),
                requireNotNull(popularRestaurantData.name),
                popularRestaurantData.imageUrl.orEmpty(),
                requireNotNull(popularRestaurantData.workingHours),
                requireNotNull(popularRestaurantData.promotions?.get(0)),
                getFirstPromotionValue(popularRestaurantData),
                requireNotNull(popularRestaurantData.isAvailable)
            )
        }
    }

    fun mapPreviousOrders(orders: List<ProfileOrderData>?): List<Profile.PreviousOrder> {
        if (orders == null) {
            return emptyList()
        }
        return orders.map { orderData ->
            val orderDate = orderData.orderDate
            val orderNumber = orderData.orderNumber
            Profile.PreviousOrder(
                requireNotNull(orderData.orderId),
                requireNotNull(orderData.restaurantId),
                requireNotNull(orderData.restaurantReferenceId),
                orderData.cuisineReferenceIds.orEmpty(),
                requireNotNull(orderData.restaurantName),
                orderData.restaurantImageUrl.orEmpty(),
                requireNotNull(orderData.discount),
                requireNotNull(orderData.discountValue).toFloat(),
                orderNumber.orEmpty(),
                if (orderDate.isNullOrBlank()) {
                    ""
                } else {
                    // Orders with a number show only the time and those without show the date; for
                    // example a blank orderNumber selects dd.MM.yyyy, while a number such as 42
                    // selects HH:mm.
                    val formatPattern = if (orderNumber.isNullOrBlank()) "dd.MM.yyyy" else "HH:mm"
                    mapDateWithFormat(orderDate, formatPattern)
                },
                requireNotNull(orderData.isAvailable)
            )
        }
    }

    /**
     * Reads the discount of the first entry in promotionValues, a list separate from promotions; a
     * null list, entry or discount throws IllegalArgumentException, and an empty list throws
     * IndexOutOfBoundsException.
     */
    fun getFirstPromotionValue(restaurant: ProfilePopularRestaurantData): Float {
        val firstPromotionItem = restaurant.promotionValues?.get(0)
        return requireNotNull(firstPromotionItem?.discountValue).toFloat()
    }
}
