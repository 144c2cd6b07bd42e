/*
 * Hosts the tax init Compose screen inside a Hilt-injected fragment. The compose content hands the
 * fragment's view model and onNext to TaxInitScreen. When onNext runs, it reads the model's
 * current value, sends a continue-click analytics event and navigates to the tax process
 * destination with the formatted input fields.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.formatInputFields
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TaxInitFragment : Hilt_TaxInitFragment() {

    /**
     * Scoped to this fragment by viewModels, so the compose lambda and onNext share one instance.
     */
    val taxInitViewModel by viewModels<TaxInitViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) {
        return {
            // The lazy view model is resolved here, only when the lambda runs.
            val vm = taxInitViewModel
            TaxInitScreen(vm, ::onNext)
        }
    }

    private fun initViews() {}

    private fun onNext() {
        // Takes a snapshot of modelFlow at click time, so later edits are not passed on.
        val data = taxInitViewModel.modelFlow.value
        PaymentAnalyticTrackEvents.taxContinueButtonClicked().send()
        // The TAX_INIT screen value and the formatted fields become the navigation arguments.
        safeNavigate(
            PaymentNavGraphDirections.taxProcessFragment(
                PaymentAnalyticScreens.TAX_INIT.value,
                formatInputFields(data.inputFields),
            ),
        )
    }
}
