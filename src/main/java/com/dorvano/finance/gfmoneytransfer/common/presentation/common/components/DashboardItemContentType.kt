package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

internal class DashboardItemContentType(private val items: List<DashboardListModel>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // No content type; the lookup only checks the index against the list.
        items[index]
        // Every index gets the same null content type, so no per-type grouping is requested.
        return null
    }
}
