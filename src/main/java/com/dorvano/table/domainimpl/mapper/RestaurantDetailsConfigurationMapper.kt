package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.RestaurantDetailsConfigurationResponse
import com.dorvano.table.model.RestaurantDetailsConfiguration
import javax.inject.Inject

class RestaurantDetailsConfigurationMapper @Inject constructor() {
    fun mapConfiguration(response: RestaurantDetailsConfigurationResponse): RestaurantDetailsConfiguration {
        // Missing data, or a missing promotion, directions or distance-check text, throws
        // IllegalArgumentException. The image URLs and permission texts fall back to empty strings
        // instead.
        val data = requireNotNull(response.dataAlias)
        return RestaurantDetailsConfiguration(
            requireNotNull(data.usePromotionText),
            requireNotNull(data.promotionsTitleText),
            requireNotNull(data.directionsTextAlias),
            data.distanceCheckImageUrlAlias.orEmpty(),
            requireNotNull(data.distanceCheckTitleAlias),
            requireNotNull(data.distanceCheckDescriptionAlias),
            requireNotNull(data.distanceCheckPositiveTextAlias),
            requireNotNull(data.distanceCheckNegativeTextAlias),
            data.permissionImageUrlAlias.orEmpty(),
            data.permissionTitle.orEmpty(),
            data.permissionDescriptionAlias.orEmpty(),
            data.permissionPositiveText.orEmpty(),
            data.permissionNegativeText.orEmpty(),
        )
    }
}
