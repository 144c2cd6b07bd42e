/*
 * Carries one page of card transaction items with its page number, section label and next-page
 * flag; the getters below only re-expose the constructor values under other names.
 */
package com.dorvano.finance.gfcomponents.components.gftransactionlistwithpagination

import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData

data class GFTransactionListWithPaginationData(
    val currentPageNumber: Int = 1,
    val sectionType: String? = null,
    val list: List<GFCardTransactionItemData>? = emptyList(),
    val nextPageAvailable: Boolean = false
) {
    val pageNumber: Int
        get() = currentPageNumber
    
    val items: List<GFCardTransactionItemData>?
        get() = list
    
    val hasNextPage: Boolean
        get() = nextPageAvailable
    
    val sectionTitle: String?
        get() = sectionType
}
