/*
 * Hosts the bill-pay start screen as Compose content and routes its callbacks to this fragment.
 * Screen views and radio changes send analytics events, and the next action navigates to the dept
 * inquiry destination using the view model's current model.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.formatInputFields
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillPayInitFragment : Hilt_BillPayInitFragment() {

    /**
     * viewModels() scopes the instance to this fragment, so the screen and these callbacks share
     * one state.
     */
    val viewModel: BillPayInitViewModel by viewModels()

    private fun initialize() {}

    override fun createComposeContent(savedInstance: Bundle?): @Composable () -> Unit =
        {
            BillPayInitScreen(
                viewModel = viewModel,
                showMessageBox = ::showMessageBoxes,
                onRadioClickListener = ::onPaymentTypeChanged,
                navigateToDeptInquiry = ::onNext
            )
        }

    fun onPaymentTypeChanged(isAutomaticOn: Boolean) {
        // The flag is sent as its string form, "true" or "false".
        PaymentAnalyticTrackEvents
            .invoiceStartRadioButtonChanged(isAutomaticOn.toString())
            .send()
    }

    fun onNext() {
        // Reads the flow's value at click time, so navigation carries whatever the user has
        // entered by then.
        val model = viewModel.modelFlow.value
        safeNavigate(
            PaymentNavGraphDirections.actionToBillPayDeptInquiryFragment(
                inputFields = formatInputFields(model.inputFields),
                isAutoPaymentOn = model.isAutoPaymentOn.toString(),
                companyCode = model.companyCode,
                analyticsScreenName = PaymentAnalyticScreens.BILL_PAY_INIT.value
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this screen from the back stack sends the
        // viewed event again.
        PaymentAnalyticScreenEvents.viewedInvoiceStart(viewModel.fragmentArgs.source).send()
        initialize()
    }

}
