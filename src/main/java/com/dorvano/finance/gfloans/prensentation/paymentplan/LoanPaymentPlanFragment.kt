/*
 * Shows the loan payment plan Compose screen from a fragment-scoped view model, and logs a screen
 * analytics event when the view is created.
 */
package com.dorvano.finance.gfloans.prensentation.paymentplan

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LoanPaymentPlanFragment : Hilt_LoanPaymentPlanFragment() {

    private val viewModel: LoanPaymentPlanViewModel by viewModels()

    /**
     * The view model's state goes to handleUIState before the screen composes, and both use the
     * same view model.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        handleUIState(viewModel.state)
        LoanPaymentPlanScreen(viewModel = viewModel)
    }

    // region [Lifecycle methods]
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is sent on each view creation, so recreating the view logs the event again.
        send(LoanAnalyticScreenEvents.paymentPlanScreen())
    }
    // endregion
}
