/*
 * Binds a model to a callback, so later calls supply only the id.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

class DashboardGroupIdClick(
    private val onClick: (Long, DashboardListModel) -> Unit,
    private val model: DashboardListModel
) {
    fun invokeWithId(id: Long) {
        onClick(id, model)
    }
}
