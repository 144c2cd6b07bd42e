package com.dorvano.finance.gfacc.account.ui.interestcalculation.screen

import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.BannerInfoItemModel

/**
 * ItemKeyProvider class is responsible for providing the key for the item in the list.
 * It takes a lambda function that takes the index and the item as parameters and returns the key for the item.
 */
internal class ItemKeyProvider(
    private val keyOf: (Int, BannerInfoItemModel) -> Any,
    private val items: List<BannerInfoItemModel>
) : (Int) -> Any {
    /**
     * The index must lie within items, or the list access throws. The key lambda receives both the
     * index and the item.
     */
    override fun invoke(index: Int): Any = keyOf.invoke(index, items[index])
}
