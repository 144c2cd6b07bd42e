/*
 * Supplies the content type for each index of a lazy list, and returns null for every index.
 */
package com.dorvano.food.feature.promotion.ui

import com.dorvano.getirfood.domain.model.business.DashboardItemBO

internal class PromoItemsContentTypeLambda(
    private val items: List<DashboardItemBO>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
