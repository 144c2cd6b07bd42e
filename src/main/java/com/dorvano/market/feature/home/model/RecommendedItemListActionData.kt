/*
 * Groups a recommended product and its list position with the dbl ID, name and placement and the
 * model name and version.
 */
package com.dorvano.market.feature.home.model

import com.dorvano.core.domain.model.business.MarketProductBO

data class RecommendedItemListActionData(
    val product: MarketProductBO,
    val position: Int,
    val dblID: String,
    val dblName: String,
    val modelVersion: String,
    val modelName: String,
    val dblPlacement: String
)
