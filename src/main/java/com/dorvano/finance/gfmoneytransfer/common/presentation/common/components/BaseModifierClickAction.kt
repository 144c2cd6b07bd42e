/*
 * Binds an action to one list index and model, so it can run later as a no-argument callback.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

internal class BaseModifierClickAction(
    private val action: (Int, DashboardListModel) -> Unit,
    private val index: Int,
    private val model: DashboardListModel
) : () -> Unit {

    override fun invoke() {
        action(index, model)
    }
}
