/*
 * Shows the end-transaction dialog on the hosting activity, routing the dialog's actions back to
 * the fragment's message-box handling.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import com.dorvano.finance.gfcards.ui.mycards.screen.showEndTransactionDialog

class ShowExitConfirmAction(
    private val fragment: CashAdvanceFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().showEndTransactionDialog(
            ExitDialogActionHandler(fragment)
        )
    }
}
