/*
 * Carries a titled list of card transaction items and a next-page flag, re-exposed unchanged
 * through other property names.
 */
package com.dorvano.finance.gfcomponents.components.gftransactionlistwithsection

import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData

data class GFTitleTransactionListData(
    val title: String?,
    val list: List<GFCardTransactionItemData>?,
    val nextPageAvailable: Boolean?
) {
    val items: List<GFCardTransactionItemData>?
        get() = list
    
    val nextPageFlag: Boolean?
        get() = nextPageAvailable
    
    val sectionTitle: String?
        get() = title
}
