/*
 * When invoked, asks the fragment's view model to accept the model's request, then has the
 * fragment track the acceptance.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceAcceptingModel

class ConfirmAcceptAction(
    private val fragment: CashAdvanceFragment,
    private val model: CashAdvanceAcceptingModel
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.acceptCashAdvance(model.requestId)
        fragment.trackAcceptance(model)
    }
}
