/*
 * Wraps one optional, reassignable product category that holds a name, an integer type and a
 * product list.
 */
package com.dorvano.getirmarket.domain.model.dto

import com.dorvano.core.domain.model.business.MarketProductBO

data class GetHighlightsAndBuyAgainDTO(
    var category: Category? = null
) {
    data class Category(
        val name: String,
        val products: ArrayList<MarketProductBO>,
        val type: Int
    ) {}
}
