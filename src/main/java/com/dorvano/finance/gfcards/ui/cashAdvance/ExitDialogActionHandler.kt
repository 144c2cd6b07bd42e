/*
 * Adapts a dialog's action callback into a function object that forwards the dialog, which may be
 * null, and the chosen action to the fragment.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface

class ExitDialogActionHandler(
    private val fragment: CashAdvanceFragment
) : (GFDialogInterface?, MessageBoxAction) -> Unit {

    override fun invoke(
        dialog: GFDialogInterface?,
        action: MessageBoxAction
    ) {
        fragment.onMessageBoxAction(dialog, action)
    }
}
