package com.dorvano.table.restaurantdetail

import com.dorvano.table.model.RestaurantDetails

/**
 * The description is read first, so promotionValue is accessed even when the feature is disabled.
 */
class PromoDetailsPredicate {

    /** Promo details are shown only when the promotion has a description and the feature is enabled. */
    suspend fun createWithPromo(
        promoEnabled: Boolean,
        details: RestaurantDetails
    ) = details.promotion.description.isNotEmpty() && promoEnabled
}
