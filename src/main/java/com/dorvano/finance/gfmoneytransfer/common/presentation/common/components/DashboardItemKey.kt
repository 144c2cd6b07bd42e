/*
 * Turns a list index into an item key by passing the index and items[index] to keyFunction.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

internal class DashboardItemKey(
    private val keyFunction: (index: Int, DashboardListModel) -> Any,
    private val items: List<DashboardListModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return keyFunction.invoke(index, items[index])
    }
}
