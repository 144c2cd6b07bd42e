package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.RestaurantItem
import com.dorvano.table.api.model.RestaurantsResponse
import com.dorvano.table.model.Restaurant
import javax.inject.Inject

class RestaurantsMapper @Inject constructor() {
    fun mapRestaurants(response: RestaurantsResponse): List<Restaurant> {
        // A missing data block or restaurant list gives an empty list instead of throwing. One
        // invalid restaurant still fails the whole call.
        return response.dataCopy?.restaurantsCopy?.map { restaurantItem ->
            mapRestaurant(restaurantItem)
        }.orEmpty()
    }

    fun getFirstPromotionValue(restaurantItem: RestaurantItem): Float {
        val firstPromotionItem = restaurantItem.promotionValuesCopy?.get(0)
        return requireNotNull(firstPromotionItem?.discountValueAlias).toFloat()
    }

    /**
     * Availability defaults to false. The first promotion and the first promotion value are
     * required, so empty promotion lists throw IndexOutOfBoundsException.
     */
    fun mapRestaurant(restaurantItem: RestaurantItem): Restaurant {
        return Restaurant(
            requireNotNull(restaurantItem.restaurantIdCopy),
            requireNotNull(restaurantItem.restaurantReferenceIdCopy),
            requireNotNull(restaurantItem.nameCopy),
            restaurantItem.workingHoursCopy.orEmpty(),
            restaurantItem.imageUrlCopy.orEmpty(),
            restaurantItem.markerPropertiesCopy?.markerUrl.orEmpty(),
            restaurantItem.markerPropertiesCopy?.selectedUrl.orEmpty(),
            restaurantItem.distanceCopy.orEmpty(),
            requireNotNull(restaurantItem.latitudeCopy).toDouble(),
            requireNotNull(restaurantItem.longitudeCopy).toDouble(),
            requireNotNull(restaurantItem.promotionsCopy?.get(0)),
            getFirstPromotionValue(restaurantItem),
            restaurantItem.isAvailableCopy ?: false,
            restaurantItem.availabilityStatusCopy.orEmpty(),
            restaurantItem.cuisineIdsCopy.orEmpty(),
            restaurantItem.cuisineReferenceIdsCopy.orEmpty()
        )
    }
}
