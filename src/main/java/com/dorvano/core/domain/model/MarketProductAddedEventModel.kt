/*
 * Mutable holder for product, order, category, price and source details, where unset fields start
 * as empty, zero or false rather than null.
 */
package com.dorvano.core.domain.model

class MarketProductAddedEventModel {
    var serviceIdentifier: Int = 0
    var orderId: String? = ""
    var categoryId: String? = ""
    var productId: String? = ""
    var productOrderCount: Int? = 0
    var productPrice: Double? = 0.0
    var source: String? = ""
    var searchKeyword: String? = ""
    /**
     * Starts at -1, which is not a valid list index, until a basket position is assigned.
     */
    var indexOfProductInBasket: Int = -1
    var finalSource: String = ""
    var subCategoryId: String? = ""
    var isAddedFromHighlightsAndBuyAgain: Boolean = false
    var isAddedFromProductList: Boolean = false
}
