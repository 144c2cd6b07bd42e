/*
 * Wraps the view model's term-selection handler as a plain (Int) -> Unit function.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans

internal class TermSelectedListener(
    private val viewModel: LoanSimulationViewModel,
) : (Int) -> Unit {
    override fun invoke(termIndex: Int) {
        viewModel.onUserSelectedTerm(termIndex)
    }
}
