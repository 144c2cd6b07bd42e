/*
 * When invoked, asks the fragment's view model to confirm the renewal identified by the summary's
 * requestId.
 */
package com.dorvano.finance.gfcards.ui.renew

import com.dorvano.finance.gfcards.domain.model.renew.RenewSummaryModel

internal class RenewConfirmAction(
    private val fragment: RenewSettingsFragment,
    private val model: RenewSummaryModel
) : () -> Unit {
    fun onRenewConfirmed() {
        this.fragment.viewModel.confirmRenew(this.model.requestId)
    }

    override fun invoke() {
        onRenewConfirmed()
    }
}
