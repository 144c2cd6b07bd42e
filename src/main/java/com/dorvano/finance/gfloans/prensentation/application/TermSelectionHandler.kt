package com.dorvano.finance.gfloans.prensentation.application

/**
 * @brief Handle term selection
 *
 * @param viewModel the view model
 */
class TermSelectionHandler(
    private val viewModel: LoanApplicationViewModel
) : (Int) -> Unit {
    /**
     * @brief Dispatch user selected term
     *
     * @param index the index
     */
    fun dispatchUserSelectedTerm(index: Int) {
        viewModel.updateTerm(index)
    }

    /**
     * @brief Invoke user selected term
     *
     * @param index the index
     */
    override fun invoke(index: Int) {
        // Lets the handler be passed as an (Int) -> Unit callback; the index is forwarded without
        // range checks.
        dispatchUserSelectedTerm(index)
    }
}
