/*
 * Keeps the order and copies its unavailable products into a new ArrayList, which stays null when
 * the order or its products are missing.
 */
package com.dorvano.local.orderlist.data.mapper

import com.dorvano.local.orderlist.data.model.ReorderResponse
import com.dorvano.local.orderlist.domain.model.ReorderUIModel

fun ReorderResponse.toReorderUIModel(): ReorderUIModel {
    return ReorderUIModel(
        order = artisanOrder,
        unavailableProducts = artisanOrder?.products?.let { products -> ArrayList(products.filter { it.isUnavailable }) }
    )
}
