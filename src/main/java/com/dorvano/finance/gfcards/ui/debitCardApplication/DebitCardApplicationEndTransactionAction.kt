/*
 * Function object that, when invoked, opens the end-transaction dialog on the fragment's activity
 * and hands the dialog and the chosen message box action to the fragment's onActionSelected.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import com.dorvano.finance.gfcards.ui.mycards.screen.showEndTransactionDialog

internal class DebitCardApplicationEndTransactionAction(private val fragment: DebitCardApplicationFragment) : () -> Unit {
    fun showEndTransactionDialog() {
        fragment.requireActivity().showEndTransactionDialog(acceptAction = { dialog, messageBoxAction ->
            fragment.onActionSelected(dialog, messageBoxAction)
        })
    }

    override fun invoke() {
        showEndTransactionDialog()
    }


}
