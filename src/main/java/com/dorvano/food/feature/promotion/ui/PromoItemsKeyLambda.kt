/*
 * Turns a key function that takes an index and an item into the index-only key function a lazy
 * list expects, by looking up the item at that index.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.getirfood.domain.model.business.DashboardItemBO

internal class PromoItemsKeyLambda(
    private val key: (Int, DashboardItemBO) -> Any,
    private val items: List<DashboardItemBO>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
