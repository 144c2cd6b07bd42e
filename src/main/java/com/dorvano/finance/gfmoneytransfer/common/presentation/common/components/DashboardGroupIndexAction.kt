/*
 * Captures an index and a model up front, so the callback can later be triggered with no
 * arguments.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

class DashboardGroupIndexAction(
    private val onClick: (Int, DashboardListModel) -> Unit,
    private val index: Int,
    private val model: DashboardListModel
) {

    operator fun invoke() {
        onClick(index, model)
    }
}
