/*
 * Turns a key function of index and model into a key lookup by index over a fixed list.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

public class ItemsIndexedKeyLambda(
    private val key: (index: Int, DashboardListModel) -> Any,
    private val items: List<DashboardListModel>
) :
    Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        // An index outside the list throws from this lookup.
        return key(index, items[index])
    }
}
