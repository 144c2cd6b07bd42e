/*
 * Submits the credit limit change for the summary's request. The selected working status key, null
 * when none is chosen, and the boxed monthly income are read from the view model's latest state
 * when invoked, not when the callback is built.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSummaryModel

internal class SubmitSummaryCallback(
    private val fragment: CreditCardLimitFragment,
    private val summary: CreditCardLimitSummaryModel,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.submitChange(
            requestId = summary.requestId,
            workingStatus = fragment.viewModel.uiState.value.selectedWorkingStatus?.key,
            monthlyIncome = fragment.viewModel.uiState.value.monthlyIncomeBoxed
        )
    }
}
