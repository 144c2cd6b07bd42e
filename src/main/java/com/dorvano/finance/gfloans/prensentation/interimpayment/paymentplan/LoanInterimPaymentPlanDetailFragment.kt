/*
 * Hilt entry-point fragment whose Compose content shows the payment plan screen, using a view
 * model created lazily and scoped to this fragment.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanInterimPaymentPlanDetailFragment : Hilt_LoanInterimPaymentPlanDetailFragment() {

    private val viewModel by viewModels<LoanInterimPaymentPlanDetailViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        LoanPaymentPlanScreen(viewModel = viewModel)
    }
}
