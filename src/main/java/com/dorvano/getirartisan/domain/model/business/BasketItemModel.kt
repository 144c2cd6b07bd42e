/*
 * Groups basket products with their optional promotions; promotions default to null, so having
 * none can differ from an empty list.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel

import java.util.ArrayList

data class BasketItemModel(
    val products: ArrayList<ArtisanProductBO>,
    val promotions: ArrayList<ArtisanCampaignModel>? = null
)
