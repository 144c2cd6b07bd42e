/*
 * Callback whose only action is the view model's setPaymentDrawerSwipeTutorial call.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

internal class OnSwipedClickedSwipeTutorial(
    private val viewModel: PaymentDashboardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setPaymentDrawerSwipeTutorial()
    }
}
