/*
 * Wraps agreement acceptance as a no-argument function: invoking it asks the fragment's viewModel
 * to accept the agreement for the model's requestId.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel

internal class DebitCardApplicationAcceptAgreementAction(private val fragment: DebitCardApplicationFragment, private val model: AcceptAgreementModel) : () -> Unit {
    fun acceptAgreement() {
        fragment.viewModel.acceptAgreement(model.requestId)
    }

    override fun invoke() {
        acceptAgreement()
    }

}
