/*
 * Forwards a no-argument tap to the fragment's onInstructionClicked for use as a () -> Unit
 * callback.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

internal class InstructionClickAction(
    private val fragment: TransferDashboardFragment
) : () -> Unit {
    override fun invoke() = with(fragment) {
        onInstructionClicked()
    }
}
