/*
 * Pairs a product with its selection flag and its position in the main list.
 */
package com.dorvano.market.feature.common.util

import com.dorvano.core.domain.model.business.MarketProductBO

data class AddProductSelectionMapping(
    val product: MarketProductBO,
    val isSelected: Boolean,
    val mainListIndex: Int
)
