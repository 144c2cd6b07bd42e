package com.dorvano.finance.gfacc.account.ui.interestcalculation.screen

import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.BannerInfoItemModel

/**
 * ItemContentTypeProvider class is responsible for providing the content type for the item in the list.
 */
internal class ItemContentTypeProvider(private val items: List<BannerInfoItemModel>) : (Int) -> Any? {
    /**
     * Always returns null, so all items share one content type. An out-of-range index still
     * throws.
     */
    override fun invoke(index: Int): Any? = items[index].let {
        null
    }
}
