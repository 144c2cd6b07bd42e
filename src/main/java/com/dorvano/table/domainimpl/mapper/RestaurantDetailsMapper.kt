package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.PromotionData
import com.dorvano.table.api.model.RestaurantDetailsResponse
import com.dorvano.table.model.RestaurantDetails
import javax.inject.Inject

class RestaurantDetailsMapper @Inject constructor() {
    fun mapDetails(response: RestaurantDetailsResponse): RestaurantDetails {
        val data = requireNotNull(response.dataAlias)
        // Only the first mapped promotion is kept, so at least one is required. A null list
        // becomes empty, and indexing it then throws IndexOutOfBoundsException.
        return RestaurantDetails(
            requireNotNull(data.restaurantIdAlias),
            requireNotNull(data.restaurantReferenceIdAlias),
            requireNotNull(data.nameAlias),
            data.cuisinesAlias.orEmpty(),
            data.workingHoursAlias.orEmpty(),
            data.imageUrlAlias.orEmpty(),
            data.distanceAlias.orEmpty(),
            requireNotNull(data.latitudeAlias).toDouble(),
            requireNotNull(data.longitudeAlias).toDouble(),
            data.fullAddressAlias.orEmpty(),
            requireNotNull(data.isAvailableAlias),
            mapPromotions(data.promotionsAlias)[0],
        )
    }

    /**
     * Null maps to an empty list. A promotion missing its id, texts or discount value throws and
     * fails the whole list, while the image URL and conditions default to empty.
     */
    fun mapPromotions(responsePromotions: List<PromotionData>?): List<RestaurantDetails.Promotion> {
        if (responsePromotions == null) {
            return emptyList()
        }
        return responsePromotions.map { promotionItem ->
            RestaurantDetails.Promotion(
                requireNotNull(promotionItem.promotionIdAlias),
                requireNotNull(promotionItem.titleAlias),
                requireNotNull(promotionItem.descriptionAlias),
                requireNotNull(promotionItem.discountValueAlias).toFloat(),
                promotionItem.imageUrlAlias.orEmpty(),
                requireNotNull(promotionItem.promotionWarningAlias),
                requireNotNull(promotionItem.conditionsTitleAlias),
                promotionItem.conditionsAlias.orEmpty()
            )
        }
    }
}
