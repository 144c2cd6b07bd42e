package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

public class ItemsIndexedContentTypeLambda(
    private val items: List<DashboardListModel>
) :
    Function1<Int, Any?> {

    // Default content type: the item is read, but no type is reported.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here, even though the result is always null.
        items[index]
        return null
    }
}
