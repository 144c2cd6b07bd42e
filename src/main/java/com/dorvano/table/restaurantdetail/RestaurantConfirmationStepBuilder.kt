/*
 * Builds the restaurant confirmation step from two sources: identifiers, name and promotion title
 * and discount come from the fetched details, while every dialog text field and the image come
 * from the configuration's distance-check settings.
 */
package com.dorvano.table.restaurantdetail

import com.dorvano.table.model.RestaurantDetails
import com.dorvano.table.model.RestaurantDetailsConfiguration
import com.dorvano.table.restaurantdetail.model.ConfirmationStep

class RestaurantConfirmationStepBuilder {

    /**
     * Called as a function through the invoke operator; the image URL is the configuration's
     * distance-check image, not one taken from the restaurant details, so every restaurant gets
     * the same picture.
     */
    suspend operator fun invoke(
        configuration: RestaurantDetailsConfiguration,
        details: RestaurantDetails
    ) = ConfirmationStep.Restaurant(ConfirmationStep.Restaurant.Params(
        restaurantId = details.id,
        restaurantReferenceId = details.referenceId,
        promotion = details.promotion.title,
        discount = details.promotion.discount,
        restaurantImageUrl = configuration.distanceCheckImageUrl,
        restaurantName = details.name,
        title = configuration.distanceCheckTitle,
        description = configuration.distanceCheckDescription,
        positiveButtonText = configuration.distanceCheckPositiveText,
        negativeButtonText = configuration.distanceCheckNegativeText
    ))
}
