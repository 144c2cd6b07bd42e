/*
 * Bundles a title with its list of water products into one UIModel value.
 */
package com.dorvano.water.temp.domain.model.basket

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.water.temp.domain.model.product.WaterProductBO

data class BasketRecommendedUIModel(
    val title: String,
    val recommendedProducts: List<WaterProductBO>
) : UIModel
