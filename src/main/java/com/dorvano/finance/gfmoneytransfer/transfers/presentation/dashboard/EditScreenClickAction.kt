/*
 * Forwards a no-argument tap to the fragment's onEditScreenClicked for use as a () -> Unit
 * callback.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

internal class EditScreenClickAction(
    private val fragment: TransferDashboardFragment
) : () -> Unit {
    override fun invoke() = with(fragment) {
        onEditScreenClicked()
    }
}
