/*
 * Holds a model and forwards each invoked id, together with that model, to the callback.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

class DashboardGroupIdTap(
    private val onClick: (Long, DashboardListModel) -> Unit,
    private val model: DashboardListModel
) {

    operator fun invoke(id: Long) {
        onClick(id, model)
    }
}
