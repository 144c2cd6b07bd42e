/*
 * Invoking shows the end-transaction dialog and forwards the chosen action back to the fragment
 * through ExitDialogActionListener.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.fragment.app.FragmentActivity
import com.dorvano.finance.gfcards.ui.mycards.screen.showEndTransactionDialog

internal class ExitDialogAction(
    private val fragment: RenewSettingsFragment
) : () -> Unit {
    fun showExitDialog() {
        // requireActivity throws if the fragment is not attached to an activity.
        val activity: FragmentActivity = this.fragment.requireActivity()
        showEndTransactionDialog(activity, ExitDialogActionListener(this.fragment))
    }

    override fun invoke() {
        showExitDialog()
    }
}
