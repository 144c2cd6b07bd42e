/*
 * Pairs a fixed model with a callback and is invoked as a function with the chosen id.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

class DashboardGroupIdSelect(
    private val onClick: (Long, DashboardListModel) -> Unit,
    private val model: DashboardListModel
) {
    operator fun invoke(id: Long) {
        onClick(id, model)
    }
}
