/*
 * Holds the selected and non-selected products, plus all products in main list order.
 */
package com.dorvano.market.feature.common.util

import com.dorvano.core.domain.model.business.MarketProductBO

data class ProductSelectionInfo(
    val selectedProducts: List<MarketProductBO>,
    val nonSelectedProducts: List<MarketProductBO>,
    val completeProducts: List<MarketProductBO>
)
