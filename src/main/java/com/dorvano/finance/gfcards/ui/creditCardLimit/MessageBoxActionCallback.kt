/*
 * Wraps the fragment's onActionSelected as a function value that takes the dialog, which may be
 * null, and the chosen action, so it fits wherever a dialog action handler of that type is
 * expected.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface

internal class MessageBoxActionCallback(
    private val fragment: CreditCardLimitFragment,
) : (GFDialogInterface?, MessageBoxAction) -> Unit {
    override fun invoke(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        fragment.onActionSelected(dialog, messageBoxAction)
    }
}
