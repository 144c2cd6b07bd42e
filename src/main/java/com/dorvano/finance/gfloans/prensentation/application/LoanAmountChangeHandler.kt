package com.dorvano.finance.gfloans.prensentation.application

/**
 * @brief Handle loan amount change
 *
 * @param viewModel the view model
 */
class LoanAmountChangeHandler(
    private val viewModel: LoanApplicationViewModel
) : (Double) -> Unit {
    /**
     * @brief Dispatch loan amount change
     *
     * @param amount the amount
     */
    fun dispatchLoanAmountChange(amount: Double) {
        viewModel.updateLoanAmount(amount)
    }

    /**
     * @brief Invoke loan amount change
     *
     * @param amount the amount
     */
    override fun invoke(amount: Double) {
        // Lets the handler be passed as a (Double) -> Unit callback; the amount is forwarded
        // unchanged.
        dispatchLoanAmountChange(amount)
    }
}
