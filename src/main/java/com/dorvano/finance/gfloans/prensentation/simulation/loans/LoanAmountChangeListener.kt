/*
 * Wraps the view model's loan-amount handler as a plain (Double) -> Unit function.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans

internal class LoanAmountChangeListener(
    private val viewModel: LoanSimulationViewModel,
) : (Double) -> Unit {
    override fun invoke(amount: Double) {
        viewModel.onLoanAmountChange(amount)
    }
}
