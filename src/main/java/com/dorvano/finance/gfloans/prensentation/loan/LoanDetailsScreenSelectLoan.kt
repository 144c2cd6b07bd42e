/*
 * Passes back the view model's updateSelectedLoan as a bound reference, so each page index goes to
 * that one view model instance.
 */
package com.dorvano.finance.gfloans.prensentation.loan

internal fun handleSelectedLoanChange(
    viewModel: LoanDetailsViewModel,
): (Int) -> Unit = viewModel::updateSelectedLoan
