/*
 * Holds at most one nullable category of market products, null by default.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.MarketProductBO

data class GetHighlightsAndBuyAgainDTO(
        var category: Category? = null
) {
    /**
     * All six fields are required and non-null; the product list stays mutable.
     */
    data class Category(
            val name: String,
            val products: ArrayList<MarketProductBO>,
            val type: Int,
            val typeName: String,
            val modelName: String,
            val transactionId: String
    )
}
