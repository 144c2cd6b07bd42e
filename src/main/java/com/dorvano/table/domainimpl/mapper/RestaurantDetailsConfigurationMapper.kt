/*
 * Builds the RestaurantDetailsConfiguration model from its network response, passing fields
 * through in constructor order. The promotion and directions texts, and every distance-check text
 * except its image URL, are required and throw IllegalArgumentException when null. Both image URLs
 * and all permission texts fall back to empty strings, so a response without permission content
 * still maps.
 */
package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.RestaurantDetailsConfigurationResponse
import com.dorvano.table.model.RestaurantDetailsConfiguration
import javax.inject.Inject

class RestaurantDetailsConfigurationMapper @Inject constructor() {
    fun mapConfiguration(response: RestaurantDetailsConfigurationResponse): RestaurantDetailsConfiguration {
        val data = requireNotNull(response.data)
        return RestaurantDetailsConfiguration(
            requireNotNull(data.usePromotionText),
            requireNotNull(data.promotionsTitleText),
            requireNotNull(data.directionsText),
            data.distanceCheckImageUrl.orEmpty(),
            requireNotNull(data.distanceCheckTitle),
            requireNotNull(data.distanceCheckDescription),
            requireNotNull(data.distanceCheckPositiveText),
            requireNotNull(data.distanceCheckNegativeText),
            data.permissionImageUrl.orEmpty(),
            data.permissionTitle.orEmpty(),
            data.permissionDescription.orEmpty(),
            data.permissionPositiveText.orEmpty(),
            data.permissionNegativeText.orEmpty(),
        )
    }
}
