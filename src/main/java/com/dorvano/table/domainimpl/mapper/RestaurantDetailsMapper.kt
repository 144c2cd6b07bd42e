/*
 * Builds the domain RestaurantDetails from a details response, requiring ids, name, coordinates
 * and availability, and defaulting optional text and lists to empty. Coordinates are converted to
 * Double. mapPromotions turns each promotion into a RestaurantDetails.Promotion with a Float
 * discount, and mapDetails keeps only the first of them.
 */
package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.PromotionData
import com.dorvano.table.api.model.RestaurantDetailsResponse
import com.dorvano.table.model.RestaurantDetails
import javax.inject.Inject

class RestaurantDetailsMapper @Inject constructor() {
    fun mapDetails(response: RestaurantDetailsResponse): RestaurantDetails {
        val data = requireNotNull(response.data)
        return RestaurantDetails(
            requireNotNull(data.id),
            requireNotNull(data.restaurantReferenceId),
            requireNotNull(data.name),
            data.cuisines.orEmpty(),
            data.workingHours.orEmpty(),
            data.imageUrl.orEmpty(),
            data.distance.orEmpty(),
            requireNotNull(data.latitude).toDouble(),
            requireNotNull(data.longitude).toDouble(),
            data.address.orEmpty(),
            requireNotNull(data.isAvailable),
            mapPromotions(data.promotions)[0],
        )
    }

    fun mapPromotions(responsePromotions: List<PromotionData>?): List<RestaurantDetails.Promotion> {
        if (responsePromotions == null) {
            return emptyList()
        }
        // Any promotion missing a required field aborts the whole list with
        // IllegalArgumentException.
        return responsePromotions.map { promotionItem ->
            RestaurantDetails.Promotion(
                requireNotNull(promotionItem.promotionId),
                requireNotNull(promotionItem.title),
                requireNotNull(promotionItem.description),
                requireNotNull(promotionItem.discountValue).toFloat(),
                promotionItem.imageUrl.orEmpty(),
                requireNotNull(promotionItem.promotionWarning),
                requireNotNull(promotionItem.conditionsTitle),
                promotionItem.conditions.orEmpty()
            )
        }
    }
}
