package com.dorvano.finance.gfcards.ui.cashAdvance.paymentPlan

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the cash advance payment plan screen as Compose content, with Hilt supplying the ViewModel
 * that the screen receives.
 */
@AndroidEntryPoint
internal class CashAdvancePaymentPlanFragment : Hilt_CashAdvancePaymentPlanFragment() {

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) = {
        CashAdvancePaymentPlanScreen(viewModel = viewModel)
    }

    /**
     * Created lazily and scoped to this fragment, so the Compose lambda gets the same instance
     * each time it reads it.
     */
    private val viewModel: CashAdvancePaymentPlanViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including when the fragment comes back from the back stack.
        CardAnalyticsScreenEvents.cashAdvancePaymentPlan().send()
    }
}
