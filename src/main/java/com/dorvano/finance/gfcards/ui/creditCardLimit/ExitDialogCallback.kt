/*
 * Callable that opens the end transaction dialog over the fragment's activity and sends the
 * dialog's button choices back to the fragment through MessageBoxActionCallback.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import com.dorvano.finance.gfcards.ui.mycards.screen.showEndTransactionDialog

internal class ExitDialogCallback(
    private val fragment: CreditCardLimitFragment,
) : () -> Unit {
    override fun invoke() {
        showEndTransactionDialog(
            fragment.requireActivity(),
            MessageBoxActionCallback(fragment = fragment)
        )
    }
}
