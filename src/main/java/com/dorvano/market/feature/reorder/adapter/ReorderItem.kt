/*
 * Row types for the reorder list: either a text header or a product.
 */
package com.dorvano.market.feature.reorder.adapter

import com.dorvano.core.domain.model.business.MarketProductBO

sealed class ReorderItem {
    class Header(val headerText: String) : ReorderItem()

    class Product(val product: MarketProductBO) : ReorderItem()
}
