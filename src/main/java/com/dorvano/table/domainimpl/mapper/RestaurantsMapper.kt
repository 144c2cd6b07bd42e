/*
 * Maps a restaurant list response into domain Restaurant objects, with one mapRestaurant call per
 * item. mapRestaurant takes the first promotion and, through getFirstPromotionValue, the discount
 * of the first promotion value as a Float. It also defaults optional text, marker URLs and
 * availability.
 */
package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.RestaurantItem
import com.dorvano.table.api.model.RestaurantsResponse
import com.dorvano.table.model.Restaurant
import javax.inject.Inject

class RestaurantsMapper @Inject constructor() {
    fun mapRestaurants(response: RestaurantsResponse): List<Restaurant> {
        // Missing data or a missing restaurant list yields an empty result, but one invalid item
        // makes the whole call throw.
        return response.data?.restaurants?.map { restaurantItem ->
            mapRestaurant(restaurantItem)
        }.orEmpty()
    }

    /**
     * A null list, entry or discount throws IllegalArgumentException; an empty list throws
     * IndexOutOfBoundsException.
     */
    fun getFirstPromotionValue(restaurantItem: RestaurantItem): Float {
        val firstPromotionItem = restaurantItem.promotionValues?.get(0)
        return requireNotNull(firstPromotionItem?.discountValue).toFloat()
    }

    fun mapRestaurant(restaurantItem: RestaurantItem): Restaurant {
        return Restaurant(
            requireNotNull(restaurantItem.id),
            requireNotNull(restaurantItem.restaurantReferenceId),
            requireNotNull(restaurantItem.name),
            restaurantItem.workingHours.orEmpty(),
            restaurantItem.imageUrl.orEmpty(),
            restaurantItem.markerProperties?.defaultMarkerUrl.orEmpty(),
            restaurantItem.markerProperties?.selectedMarkerUrl.orEmpty(),
            restaurantItem.distance.orEmpty(),
            requireNotNull(restaurantItem.latitude).toDouble(),
            requireNotNull(restaurantItem.longitude).toDouble(),
            requireNotNull(restaurantItem.promotions?.get(0)),
            getFirstPromotionValue(restaurantItem),
            restaurantItem.isAvailable ?: false,
            restaurantItem.availabilityStatus.orEmpty(),
            restaurantItem.cuisineIds.orEmpty().filterNotNull(),
            restaurantItem.cuisineReferenceIds.orEmpty().filterNotNull()
        )
    }
}
