/*
 * Holds optional badge text and hex color strings for OutOfStockBadge, plus mutable ad info.
 */
package com.dorvano.market.productcard

import com.dorvano.core.domain.model.business.MarketAdInfoBO

data class OutOfStockBadgeModel(
    val text: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,

    var adInfo: MarketAdInfoBO? = null,
)
