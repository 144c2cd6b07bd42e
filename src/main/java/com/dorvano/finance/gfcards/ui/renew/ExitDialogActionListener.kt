/*
 * Adapts the fragment's onActionSelected to the two-argument function type that the dialog helper
 * takes. It passes the dialog handle, which may be null, and the chosen action through unchanged.
 */
package com.dorvano.finance.gfcards.ui.renew

import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface

internal class ExitDialogActionListener(
    private val fragment: RenewSettingsFragment
) : (GFDialogInterface?, MessageBoxAction) -> Unit {
    fun onDialogAction(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        this.fragment.onActionSelected(dialog, messageBoxAction)
    }

    override fun invoke(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        onDialogAction(dialog, messageBoxAction)
    }
}
